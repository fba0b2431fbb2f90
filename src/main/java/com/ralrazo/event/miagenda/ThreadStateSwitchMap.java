/*
 * Maps FocusStatus ordinals to switch case numbers: Active 1, ActiveParent 2, Captured 3, Inactive
 * 4; any other slot stays 0.
 */
package com.ralrazo.event.miagenda;

public abstract class ThreadStateSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$FocusStatus;

    static {
        int[] iArr = new int[FocusStatus.values().length];
        try {
            iArr[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FocusStatus.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FocusStatus.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        // The array is filled in a local first and published to the static field only after all
        // four entries are attempted.
        $SwitchMap$com$calendar$event$miagenda$FocusStatus = iArr;
    }
}
