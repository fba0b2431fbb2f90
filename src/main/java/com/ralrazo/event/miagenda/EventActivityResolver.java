package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;

/** The editor screen of an item: TaskAct for a task, EventAct for an event. */
public final class EventActivityResolver {
    private EventActivityResolver() {
    }

    public static Class<?> getActivityClass(boolean isTask) {
        return isTask ? TaskAct.class : EventAct.class;
    }
}
