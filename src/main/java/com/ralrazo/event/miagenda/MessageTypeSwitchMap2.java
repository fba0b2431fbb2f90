/*
 * Static lookup built once at class load: each of seven MethodToInvoke constants is given a case
 * number from 1 to 7 at its ordinal, so a switch over this table branches on fixed numbers instead
 * of on ordinals.
 */
package com.ralrazo.event.miagenda;

// Maps MethodToInvoke ordinals to switch case indexes.
public abstract class MessageTypeSwitchMap2 {
    /**
     * Sized to the enum's constant count at load time; ordinals not assigned below stay 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError that skips only that entry while the others still load.
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
