/*
 * Builds a lookup from each `ConstraintAnchor.Type` ordinal to a case number from 1 to 9 (LEFT
 * through NONE), for switching on anchor types. Entries that are never assigned stay 0. Each
 * assignment sits in its own try block, so a constant missing at runtime skips only that entry.
 */
package com.ralrazo.event.miagenda;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public abstract class   AlignmentSwitchMap {

        /**
         * Indexed by ordinal and sized to the enum's current constant count, so every ordinal
         * present at runtime is a valid index.
         */
        public static final int[] $SwitchMap$com$calendar$event$miagenda$Alignment = new int[ConstraintAnchor.Type.values().length];

        static {
            try {
                // A `NoSuchFieldError` here leaves this slot at 0 and lets the remaining
                // assignments run.
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.LEFT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.RIGHT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.TOP.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.BOTTOM.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.BASELINE.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.CENTER.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.CENTER_X.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.CENTER_Y.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$calendar$event$miagenda$Alignment[ConstraintAnchor.Type.NONE.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
        }

}
