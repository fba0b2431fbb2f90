/*
 * Lookup table from MethodToInvoke ordinals to case numbers 1 to 7, filled once when the class
 * loads. Any ordinal not assigned below stays 0.
 */
package com.ralrazo.event.miagenda;

public abstract class FieldSwitchMap {
    /**
     * Sized from the number of enum constants at load time, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$fj0 = new int[MethodToInvoke.values().length];

    // Constants missing from the enum at run time are skipped.
    static {
        // Each constant has its own try block, so a failed lookup leaves the other entries filled.
        // For example, if NEW_MUTABLE_INSTANCE has ordinal 0, index 0 holds 1.
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$fj0[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
