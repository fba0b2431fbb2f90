package com.ralrazo.event.miagenda;

/**
 * One event of a crash report's session: when it happened, its type, the app and device state at
 * that moment, its log and its rollout assignments, written by SessionEventEncoder in that order.
 */
public final class SessionEventData extends CrashEvent {
    public final long timestamp;
    public final String type;
    public final Object app;
    public final Object device;
    public final AbstractPlaceholder log;
    public final AssignmentState rollouts;

    public SessionEventData(long timestamp, String type, Object app, Object device, AbstractPlaceholder log, AssignmentState rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}
