package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A day list's delete choice (EventDel_Dialog, StateUpdateLambda's removal), off the main thread:
 * 0 only the selected occurrences, 1 those and the later ones, 2 the whole events. The rows have
 * already left the adapter's list; their positions are removed once the stores are written.
 */
public final class BatchOperation implements Function0<Object> {
    public final List<Event> events;
    public final DayEventsAdapter adapter;
    public final List<Long> startTSes;
    public final int choice;
    public final ArrayList<Integer> positions;

    public BatchOperation(ArrayList events, DayEventsAdapter adapter, ArrayList startTSes, int choice, ArrayList positions) {
        this.events = events;
        this.adapter = adapter;
        this.startTSes = startTSes;
        this.choice = choice;
        this.positions = positions;
    }

    @Override
    public Object invoke() {
        ArrayList<Long> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.getId());
        }
        RemoveItemsRunnable.applyDeleteChoice(AlarmHelper.getAlarmScheduler(adapter.activity), ids, startTSes, choice);
        adapter.activity.runOnUiThread(() -> adapter.onItemsRemoved(positions));
        return Unit.INSTANCE;
    }
}
