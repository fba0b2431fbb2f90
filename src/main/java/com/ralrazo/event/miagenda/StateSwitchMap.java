/*
 * Maps AsyncTask.Status ordinals to case numbers for switches: RUNNING is 1, FINISHED is 2, and
 * PENDING keeps the default 0.
 */
package com.ralrazo.event.miagenda;

import android.os.AsyncTask;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$TaskStatus = new int[AsyncTask.Status.values().length];

    static {
        try {
            $SwitchMap$com$calendar$event$miagenda$TaskStatus[AsyncTask.Status.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each slot is guarded on its own, so a missing constant skips only that entry.
        try {
            $SwitchMap$com$calendar$event$miagenda$TaskStatus[AsyncTask.Status.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
