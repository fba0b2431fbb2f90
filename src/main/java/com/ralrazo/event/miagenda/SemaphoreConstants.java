/*
 * Shared constants for a coroutine semaphore: four distinct Symbol markers plus a spin-cycle limit
 * and a segment size. Both numbers come from system properties when the class loads.
 */
package com.ralrazo.event.miagenda;

import kotlinx.coroutines.internal.*;

public abstract class SemaphoreConstants {

    public static final int SEGMENT_SIZE;
    public static final Symbol PERMIT;
    public static final Symbol TAKEN;
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int MAX_SPIN_CYCLES;

    static{
        String propertyName = "kotlinx.coroutines.semaphore.maxSpinCycles";
        int defaultValue = 100;
        // systemProp reads the property, defaulting to 100, and bounds the value to
        // 1..Integer.MAX_VALUE.
        MAX_SPIN_CYCLES = SystemPropsKt.systemProp(propertyName, defaultValue, 1, Integer.MAX_VALUE);

        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");

        String propertyName2 = "kotlinx.coroutines.semaphore.segmentSize";
        int defaultValue2 = 16;
        // Read in the same way, with a default of 16.
        SEGMENT_SIZE = SystemPropsKt.systemProp(propertyName2, defaultValue2, 1, Integer.MAX_VALUE);
    }

}
