package com.ralrazo.event.miagenda;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$TaskStatus = new int[TaskStatus.values().length];

    static {
        // Each slot is guarded, so a constant missing at runtime leaves its slot 0 instead of
        // failing.
        try {
            $SwitchMap$com$calendar$event$miagenda$TaskStatus[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$TaskStatus[TaskStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
