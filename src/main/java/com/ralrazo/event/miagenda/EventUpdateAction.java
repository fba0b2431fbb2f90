package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Event;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventUpdateAction extends CallbackWrapper implements Function0 {
    public final AlarmScheduler controller;
    public final Event event;
    public final long startMillis;
    public final long endMillis;
    public final boolean notify;
    public final CallbackWrapper callback;

    public EventUpdateAction(AlarmScheduler controller, Event event, long startMillis, long endMillis, boolean notify, Function0 callback) {
        super(0);
        this.controller = controller;
        this.event = event;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.notify = notify;
        this.callback = (CallbackWrapper) callback;
    }

    /**
     * The event is first scheduled for the given range, then the update runs. The flag passed to
     * the update is true only for events that are not tasks.
     */
    @Override
    public final Object invoke() {
        AlarmScheduler scheduler = this.controller;
        scheduler.scheduleEvent(this.event, this.startMillis, this.endMillis);
        AlarmScheduler.scheduleEventUpdate$default(this.controller, this.event, !this.event.isTask(), this.notify, (Function0) this.callback, 8);
        return Unit.INSTANCE;
    }
}
