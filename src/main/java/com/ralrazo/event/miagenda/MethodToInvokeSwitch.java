package com.ralrazo.event.miagenda;

/* Maps MethodToInvoke constants to the indices used by switch statements. */
public abstract class MethodToInvokeSwitch {
    /**
     * Sized from values().length when the class loads, so slot i belongs to the constant whose
     * ordinal is i. A switch then uses the stored number instead of the ordinal, so reordering the
     * enum leaves the case numbers unchanged.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each lookup has its own try. If a constant is missing from the enum at runtime, its
        // NoSuchFieldError is swallowed, its slot keeps the default 0, and the remaining entries
        // are still filled.
        try {
            // For example, NEW_BUILDER always maps to 2 and GET_PARSER to 5, whatever their
            // ordinals are.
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
