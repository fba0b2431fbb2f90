/*
 * Maps each MethodToInvoke constant, by its ordinal, to a fixed case number from 1 to 7. A switch
 * over the enum can then branch on stable numbers even if the enum's order changes. The table is
 * filled once, in the static initializer.
 */
package com.ralrazo.event.miagenda;

public abstract class MessageOpSwitchMap {
    /**
     * Sized from the enum's current constant count. A slot whose constant is not listed below
     * stays 0.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each assignment has its own try. A constant missing at run time raises
            // NoSuchFieldError only for its own entry, leaving that slot 0 and the other entries
            // filled. For example, NEW_BUILDER maps to 2 whatever its ordinal is.
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
