package com.ralrazo.event.miagenda;

/**
 * Whether its lifecycle is started: LifecycleStateObserver sets it on ON_START and clears it on ON_STOP.
 */
public final class StartStopTracker {
    public boolean started;
}
