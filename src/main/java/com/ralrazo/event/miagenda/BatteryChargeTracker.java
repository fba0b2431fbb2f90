/*
 * Holds a zero DEFAULT_VALUE; the static initializer also asks the work library's Logger for a
 * prefixed tag and fails fast if it is null.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Logger;

public abstract class BatteryChargeTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(
            Logger.tagWithPrefix("BatteryChrgTracker"),
            "tagWithPrefix(\"BatteryChrgTracker\")"
        );
    }
}
