/*
 * Maps each ThreadState ordinal to a case number, PARKING 1 through TERMINATED 5, for switch
 * statements. Ordinals not listed stay 0.
 */
package com.ralrazo.event.miagenda;

public abstract class ThreadStateSwitchMap2 {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$ThreadState;

    static {
        // The table is filled locally and published only at the end; an unresolvable constant's
        // NoSuchFieldError is swallowed, leaving its slot 0.
        int[] map = new int[ThreadState.values().length];
        try {
            map[ThreadState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThreadState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThreadState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThreadState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calendar$event$miagenda$ThreadState = map;
    }
}
