package com.ralrazo.event.miagenda;

/**
 * Shared sentinels and tuning values, each assigned once in the static block.
 */
public abstract class SemaphoreConstants {

    public static final int SEGMENT_SIZE;
    public static final w20 PERMIT;
    public static final w20 TAKEN;
    public static final w20 BROKEN;
    public static final w20 CANCELLED;
    public static final int MAX_SPIN_CYCLES;

    static{
        String propertyName = "kotlinx.coroutines.semaphore.maxSpinCycles";
        int defaultValue = 100;
        // Keyed by the property name, with 100 as the default.
        MAX_SPIN_CYCLES = ql2.OoooOOo(propertyName, defaultValue, 0, 0, 12);

        PERMIT = new w20("PERMIT");
        TAKEN = new w20("TAKEN");
        BROKEN = new w20("BROKEN");
        CANCELLED = new w20("CANCELLED");

        String propertyName2 = "kotlinx.coroutines.semaphore.segmentSize";
        int defaultValue2 = 16;
        // Same lookup, with 16 as the default.
        SEGMENT_SIZE = ql2.OoooOOo(propertyName2, defaultValue2, 0, 0, 12);
    }

}
