package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.os.Bundle;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.Iterator;

/**
 * The mode picks invoke's work: 0 loads an event for an EventAct, 1 places a coordinator's target,
 * any other value loads a task for a TaskAct.
 */
public final class ScreenInitAction extends ju0 implements xh0 {
    public final int mode;
    public final Object owner;
    public final long value;
    public final Object payload;

    /**
     * The mode comes from the caller; mode 0 needs an EventAct owner and any value but 0 or 1
     * needs a TaskAct, or invoke throws ClassCastException.
     */
    public ScreenInitAction(SimpleAct act, long eventId, Bundle bundle, int mode) {
        super(0);
        this.mode = mode;
        this.owner = act;
        this.value = eventId;
        this.payload = bundle;
    }

    /**
     * Always mode 1; the offset is later combined with the placeable's size.
     */
    public ScreenInitAction(CoordinatorHolder holder, LayoutContext context, long offset) {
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
                act.eventTypes = CollectionUtils.toMutableList(AlarmHelper.getEventTypeSource(act).getEventTypes());
                EventDao eventDao = AlarmHelper.getEventDao(act);
                long eventId = this.value;
                Event event = eventDao.getEventWithId(eventId);
                // An id of 0 proceeds even when no event is found; any other id must resolve to a
                // stored event, or the keyboard is hidden and the screen closes.
                if (eventId == 0L || event != null) {
                    // pick the event type whose id matches the configured one
                    Iterator iterator = act.eventTypes.iterator();
                    // Stays null when no type matches the selected id, and is passed on as null.
                    EventType eventType = null;
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        long selectedTypeId = AlarmHelper.getConfig(act).getDefaultEventTypeId();
                        if (id != null && id.longValue() == selectedTypeId) {
                            eventType = candidate;
                            break;
                        }
                    }
                    // Posted to the UI thread, so it runs later when invoke is called from another
                    // thread; the event path passes 1 and the task path passes 3.
                    act.runOnUiThread(new ScreenSetupRunnable(act, (Bundle) this.payload, eventType, event, 1));
                } else {
                    ActivityUtils.hideKeyboardOnMainThread(act);
                    act.finish();
                }
                return rm2.OooO00o;
            }
            case 1: {
                CoordinatorHolder holder = (CoordinatorHolder) this.owner;
                kp1 scope;
                // The scope is reached from the delegate directly or through its connection,
                // depending on the state flag; any null on that path falls back to the payload's
                // placement scope.
                if (ErrorListener2.isEnabled(holder.state)) {
                    FloatProvider provider = holder.getCoordinator().delegate;
                    if (provider != null) {
                        scope = provider.scope;
                    } else {
                        scope = null;
                    }
                } else {
                    ConnectionHolder connection = holder.getCoordinator().delegate;
                    if (connection != null) {
                        FloatProvider provider = connection.getProvider();
                        if (provider != null) {
                            scope = provider.scope;
                        } else {
                            scope = null;
                        }
                    } else {
                        scope = null;
                    }
                }
                if (scope == null) {
                    scope = ((PlacementScopeOwner) this.payload).getPlacementScope();
                }
                o01 placeable = holder.getCoordinator().getTarget();
                kp1.OooO00o(scope, placeable);
                // Size is read only after the scope call above has run on the placeable.
                long size = placeable.OooO0o;
                placeable.Oooo0OO(BundleCompat2.combine(this.value, size), 0.0F, null);
                return rm2.OooO00o;
            }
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
                return rm2.OooO00o;
            }
        }
    }
}
