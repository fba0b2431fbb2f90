package com.ralrazo.event.miagenda;

public abstract class StorageNotLowTrackerLog {
    public static final int DEFAULT_VALUE;

    static {
        // Only builds and checks the tag; DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
        mq0.OooOO0O(DateUtils.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
