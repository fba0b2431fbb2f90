/*
 * Class loading builds the androidx.work Logger tag for StorageNotLowTracker and null-checks it;
 * DEFAULT_VALUE is 0.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Logger;

public abstract class StorageNotLowTrackerLog {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
