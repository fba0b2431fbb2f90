/*
 * Defers one tracker call into a Runnable that can be queued or posted more than once.
 */
package com.ralrazo.event.miagenda;

/**
 * Hands the event to the registry, at most once.
 */
public final class OnceEventRunnable implements Runnable {

    public final LifecycleEvent event;

    public final LifecycleTracker registry;
    /**
     * Set only after handleEvent returns, so a throwing call leaves it false and a later run
     * retries.
     */
    public boolean dispatched = false;

    public OnceEventRunnable(LifecycleTracker registry, LifecycleEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!dispatched) {
            registry.handleEvent(event);
            dispatched = true;
        }
    }
}
