package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A service's lifecycle registry (OnceEventRunnable hands it each event once): the served
 * LifecycleRegistry moves its state and tells its observers.
 */
public final class LifecycleTracker extends LifecycleRegistry {

    public LifecycleTracker(LifecycleOwner owner) {
        super(owner);
    }

    public final void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
