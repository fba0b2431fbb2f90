/*
 * Static table built once at class load, indexed by Lifecycle.State ordinal.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;

// Maps LifecycleState constants to the case numbers used by switch statements.
public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$LifecycleState;

    static {
        // The array is sized to the enum at run time, and states not set below stay 0. CREATED's
        // slot holds 1 and INITIALIZED's holds 5.
        int[] values = new int[Lifecycle.State.values().length];
        // Each assignment has its own catch, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            values[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calendar$event$miagenda$LifecycleState = values;
    }
}
