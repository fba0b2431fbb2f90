package com.ralrazo.event.miagenda;

import androidx.work.Logger;

/**
 * Holds no state; loading the class only runs the tag computation below.
 */
public abstract class TrackerTags {
    public static final int FLAGS = 0;

    static {
        // The prefixed tag is computed here but not kept
        Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
