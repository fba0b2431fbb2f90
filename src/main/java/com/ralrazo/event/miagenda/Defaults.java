/*
 * Shared constants; DEFAULT_MASK packs Compose constraints of 0 to Integer.MAX_VALUE, unbounded,
 * for width and height.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class Defaults {
    public static final long DEFAULT_MASK;

    public static final int DEFAULT_FLAGS = 0;


    static {
        DEFAULT_MASK = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
