/*
 * Gives each ViewVisibilityState constant a fixed case number, indexed by ordinal: REMOVED 1,
 * VISIBLE 2, GONE 3 and INVISIBLE 4.
 */
package com.ralrazo.event.miagenda;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$ViewVisibilityState;

    static {
        int[] ordinals = new int[ViewVisibilityState.values().length];
        try {
            ordinals[ViewVisibilityState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ViewVisibilityState.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ViewVisibilityState.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ViewVisibilityState.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // The local array is assigned to the field only after all four entries have been tried. A
        // constant missing at run time leaves its slot 0.
        $SwitchMap$com$calendar$event$miagenda$ViewVisibilityState = ordinals;
    }
}
