package com.ralrazo.event.miagenda;

public abstract class Defaults {
    public static final long DEFAULT_MASK;

    public static final int DEFAULT_FLAGS = 0;


    static {
        // Set once at class initialization: the default constraints, 0 to Infinity on both axes.
        DEFAULT_MASK = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, androidx.compose.ui.unit.Constraints.Infinity, 0, androidx.compose.ui.unit.Constraints.Infinity);
    }
}
