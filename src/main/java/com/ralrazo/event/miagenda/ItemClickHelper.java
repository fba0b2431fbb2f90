/*
 * Handles a tap passed in as an untyped item: an event row is recorded as the activity's selected
 * item and its editor is started, and any other item does nothing.
 */
package com.ralrazo.event.miagenda;

import android.content.Intent;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.ListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a row of the main screen's search list (kind 7): an event opens in its editor. */
public final class ItemClickHelper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainAct activity;
    public final int kind;

    public ItemClickHelper(MainAct activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        if (item instanceof ListEvent) {
            ListEvent event = (ListEvent) item;
            activity.setSelectedListItem(event);
            // The activity class depends on whether the event is a task; the extras carry the
            // event's id and the start of the tapped occurrence.
            Intent intent = new Intent(activity, EventActivityResolver.getActivityClass(event.isTask()));
            intent.putExtra("event_id", event.getId());
            intent.putExtra("event_occurrence_ts", event.getStartTS());
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
