/*
 * Prepares an edit screen by doing its database lookups on the thread that invokes it. For an
 * EventAct owner (mode 0) it loads the event by id, and for a TaskAct owner (any mode other than 0
 * and 1) it loads the task. In both cases it picks the event type whose id equals the configured
 * default. The loaded record, that type and the saved Bundle then go to a ScreenSetupRunnable on
 * the UI thread. A non-zero id with no stored record hides the keyboard and finishes the activity
 * instead, and mode 1 does no work and returns Unit.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.os.Bundle;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenInitAction extends Lambda implements Function0 {
    /**
     * Selects the invoke branch: 0 expects an EventAct owner, 1 does nothing, and any other value
     * expects a TaskAct owner. An owner of the wrong type fails with ClassCastException.
     */
    public final int mode;
    public final Object owner;
    /**
     * Holds the event or task id in the activity constructor; 0 means no stored record is
     * required.
     */
    public final long value;
    /**
     * Holds the Bundle for every mode except 1, where it holds the context; only the Bundle
     * branches cast it.
     */
    public final Object payload;

    public ScreenInitAction(SimpleAct act, long eventId, Bundle bundle, int mode) {
        super(0);
        this.mode = mode;
        this.owner = act;
        this.value = eventId;
        this.payload = bundle;
    }

    /**
     * Always mode 1 (compose's placement of a coordinator's target; its holder and layout context
     * are compose-ui internals, so the parameters are typed Object).
     */
    public ScreenInitAction(Object holder, Object context, long offset) {
        super(0);
        this.mode = 1;
        this.owner = holder;
        this.payload = context;
        this.value = offset;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                EventAct act = (EventAct) this.owner;
                // The event types are stored on the activity as a mutable list before the event is
                // read, so they are set even when the activity then finishes.
                act.eventTypes = CollectionUtils.toMutableList(AlarmHelper.getEventTypeSource(act).getEventTypes());
                EventDao eventDao = AlarmHelper.getEventDao(act);
                long eventId = this.value;
                Event event = eventDao.getEventWithId(eventId);
                // Id 0 stands for a new record and goes on with a null event. For example, id 42
                // with no stored row takes the else branch, while id 0, or a row 42 that is found,
                // goes on to setup.
                if (eventId == 0L || event != null) {
                    // pick the event type whose id matches the configured one
                    Iterator iterator = act.eventTypes.iterator();
                    EventType eventType = null;
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        // The default id is read from config on each pass. If no type matches, or
                        // the list is empty, eventType stays null and is passed on as null.
                        long selectedTypeId = AlarmHelper.getConfig(act).getDefaultEventTypeId();
                        if (id != null && id.longValue() == selectedTypeId) {
                            eventType = candidate;
                            break;
                        }
                    }
                    // All view work goes through runOnUiThread; this branch passes 1 as the
                    // runnable's last argument, and the task branch passes 3.
                    act.runOnUiThread(new ScreenSetupRunnable(act, (Bundle) this.payload, eventType, event, 1));
                } else {
                    ActivityUtils.hideKeyboardOnMainThread(act);
                    act.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // compose-ui placement of a coordinator's target (internal placeable and scope): the served compose-ui keeps its own; nothing here builds mode 1
                return Unit.INSTANCE;
            }
            // Every mode except 0 and 1 lands here, since the activity constructor accepts any
            // int.
            default: {
                Activity activity = (TaskAct) this.owner;
                EventDao eventDao = AlarmHelper.getEventDao(activity);
                long taskId = this.value;
                Event task = eventDao.getTaskWithId(taskId);
                if (taskId == 0L || task != null) {
                    // pick the event type whose id matches the configured one
                    Iterator iterator = CollectionUtils.toMutableList(AlarmHelper.getEventTypeSource(activity).getEventTypes()).iterator();
                    EventType eventType = null;
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        long selectedTypeId = AlarmHelper.getConfig(activity).getDefaultEventTypeId();
                        if (id != null && id.longValue() == selectedTypeId) {
                            eventType = candidate;
                            break;
                        }
                    }
                    activity.runOnUiThread(new ScreenSetupRunnable(activity, (Bundle) this.payload, eventType, task, 3));
                } else {
                    ActivityUtils.hideKeyboardOnMainThread(activity);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
