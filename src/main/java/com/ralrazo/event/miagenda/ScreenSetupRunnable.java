package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.os.Bundle;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

/**
 * Posted by ScreenInitAction once an editor's item and default event type are read: mode 1 fills
 * an EventAct, 3 a TaskAct. The event is null for a new item.
 */
public final class ScreenSetupRunnable implements Runnable {
    public final Activity act;
    public final Bundle savedState;
    public final EventType eventType;
    public final Event event;
    public final int mode;

    public ScreenSetupRunnable(Activity act, Bundle savedState, EventType eventType, Event event, int mode) {
        this.act = act;
        this.savedState = savedState;
        this.eventType = eventType;
        this.event = event;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (act.isFinishing()) {
            return;
        }
        if (mode == 1) {
            ((EventAct) act).gotEvent(savedState, eventType, event);
        } else {
            ((TaskAct) act).gotTask(savedState, eventType, event);
        }
    }
}
