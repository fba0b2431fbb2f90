/*
 * Maps each DbEventType ordinal to a fixed case number, from ON_CONFIGURE as 1 through ON_OPEN as
 * 5. Any other constant's slot stays 0.
 */
package com.ralrazo.event.miagenda;

public abstract class DbEventSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$DbEventType;

    static {
        int[] iArr = new int[DbEventType.values().length];
        try {
            iArr[DbEventType.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DbEventType.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DbEventType.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DbEventType.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DbEventType.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        // Assigned only after all five entries have been tried, so the field holds the finished
        // table.
        $SwitchMap$com$calendar$event$miagenda$DbEventType = iArr;
    }
}
