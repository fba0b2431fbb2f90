/*
 * Takes a tapped list item and starts an editor activity for it when it is a ListEvent, passing
 * the event id and the occurrence start as extras.
 */
package com.ralrazo.event.miagenda;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.models.ListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a row of the list view (kind 4): an event opens in its editor. */
public final class ScheduleFragmentCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final ListViewFragment fragment;
    public final int kind;

    public ScheduleFragmentCallback(ListViewFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        FragmentActivity activity = fragment.getActivity();
        // Items that are not ListEvent rows are ignored. So is a tap that comes after the fragment
        // has left its activity, when getActivity gives null.
        if (item instanceof ListEvent && activity != null) {
            ListEvent event = (ListEvent) item;
            // isTask decides which editor class EventActivityResolver returns.
            Intent intent = new Intent(activity, EventActivityResolver.getActivityClass(event.isTask()));
            intent.putExtra("event_id", event.getId());
            // Sent with the id so that the editor gets the tapped occurrence's start time, not
            // only the event.
            intent.putExtra("event_occurrence_ts", event.getStartTS());
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
