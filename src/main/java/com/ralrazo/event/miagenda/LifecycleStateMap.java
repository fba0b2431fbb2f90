/*
 * Builds a table from Lifecycle.State ordinal to a switch case number: RESUMED 1, STARTED 2,
 * CREATED 3, INITIALIZED 4; any other state stays 0.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle states to switch indices.
 */
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$LifecycleState = new int[Lifecycle.State.values().length];

    static {
        // Each write is guarded on its own, so a state constant missing at runtime only leaves its
        // slot at 0 instead of failing the whole table.
        try {
            $SwitchMap$com$calendar$event$miagenda$LifecycleState[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$LifecycleState[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$LifecycleState[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$LifecycleState[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
