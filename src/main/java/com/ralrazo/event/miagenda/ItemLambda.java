/*
 * Feeds one Event into the shared row binder ItemAction.bindEventRow, taking display settings from
 * the adapter and from the config that AlarmHelper returns for the adapter's activity.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.models.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: binds one event row of a DayEventsAdapter; invoked with the row view and its position. */
public final class ItemLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DayEventsAdapter adapter;
    public final Event event;

    public ItemLambda(int kind, DayEventsAdapter adapter, Event event) {
        this.kind = kind;
        this.adapter = adapter;
        this.event = event;
    }

    @Override
    public Object invoke(Object view, Object position) {
        // With replaceDescription set, the second line shows the location instead of the
        // description; either is shown only when getShowDescription is true.
        String extra = adapter.getReplaceDescription() ? event.getLocation() : event.getDescription();
        // An event without an id is never shown as selected; otherwise its id, cut to an int, is
        // looked up in selectedIds.
        Long id = event.getId();
        ItemAction.bindEventRow((View) view, event.getTitle(), event.getStartTS(), event.getEndTS(), event.getIsAllDay(),
                adapter.getShowDescription() ? extra : null, event.getColor(), event.isTask(),
                event.isTaskCompleted() || event.isAttendeeInviteDeclined() || event.isEventCanceled(),
                AlarmHelper.getConfig(adapter.activity).isDimPastEvents() && event.isPastEvent(),
                id != null && adapter.selectedIds.contains(id.intValue()), adapter.getAllDayTitle(),
                AlarmHelper.getConfig(adapter.activity).use24HourFormat());
        return Unit.INSTANCE;
    }
}
