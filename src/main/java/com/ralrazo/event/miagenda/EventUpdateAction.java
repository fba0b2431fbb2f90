/*
 * Packages an event update as a no-argument Kotlin function. The constructor captures the
 * scheduler, the event, the time range and the callback, and each later invoke hands them to
 * AlarmScheduler.applyToRange and returns Unit.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Event;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EventUpdateAction extends Lambda implements Function0 {
    public final AlarmScheduler controller;
    public final Event event;
    public final long startMillis;
    public final long endMillis;
    public final boolean notify;
    public final Lambda callback;

    public EventUpdateAction(AlarmScheduler controller, Event event, long startMillis, long endMillis, boolean notify, Function0 callback) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.controller = controller;
        this.event = event;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.notify = notify;
        // The callback is stored as a Lambda, so a Function0 that is not a Kotlin Lambda fails
        // here with ClassCastException.
        this.callback = (Lambda) callback;
    }

    /**
     * The event's edit applies from startMillis on (AlarmScheduler.applyToRange). The CalDAV flag
     * passed is true only for events that are not tasks.
     */
    @Override
    public final Object invoke() {
        AlarmScheduler scheduler = this.controller;
        scheduler.applyToRange(this.event, this.startMillis, this.endMillis, !this.event.isTask(), (Function0) this.callback);
        return Unit.INSTANCE;
    }
}
