/*
 * Sorts a day page's events on a copy and posts them to the UI thread, where DelayedRunnable 17
 * fills the page's list; a result that arrives after the page has lost its activity is dropped.
 */
package com.ralrazo.event.miagenda;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The events of a day page (TasksFragment), by start time, to its list (DelayedRunnable 17). */
public final class DayEventsCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final TasksFragment fragment;
    public final int kind;

    public DayEventsCallback(TasksFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object received) {
        // Copying leaves the caller's list as it was; the sort is stable, so starts 900, 600, 600
        // become 600, 600, 900 with the equal pair in arrival order.
        ArrayList<Event> events = new ArrayList<>((ArrayList<Event>) received);
        Collections.sort(events, (a, b) -> Long.compare(a.getStartTS(), b.getStartTS()));
        // getActivity is null once the fragment is detached.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DelayedRunnable(17, fragment, events));
        }
        return Unit.INSTANCE;
    }
}
