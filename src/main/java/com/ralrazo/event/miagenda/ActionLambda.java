package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a day list's delete choice (EventDel_Dialog): 0 only the selected occurrences, 1 those
 * and the later ones, 2 the whole events. The stores are written off the main thread, then the
 * rows leave the list.
 */
public final class ActionLambda implements Function1<Object, Object> {
    public final DayEventsAdapter adapter;
    public final List<Event> events;
    public final List<Long> startTSes;
    public final ArrayList positions;
    public final int kind;

    public ActionLambda(DayEventsAdapter adapter, List<Event> events, List<Long> startTSes, ArrayList positions, int kind) {
        this.adapter = adapter;
        this.events = events;
        this.startTSes = startTSes;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        int option = ((Number) choice).intValue();
        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(adapter.activity);
        UiRunner.execute(() -> {
            ArrayList<Long> ids = new ArrayList<>();
            for (int i = 0; i < events.size(); i++) {
                Long id = events.get(i).getId();
                if (id == null) {
                    continue;
                }
                if (option == 0) {
                    new RepetitionExceptionTask(scheduler, id, startTSes.get(i), true).invoke();
                } else if (option == 1) {
                    scheduler.deleteFromOccurrence(id, startTSes.get(i));
                } else {
                    ids.add(id);
                }
            }
            if (!ids.isEmpty()) {
                scheduler.deleteEvents(ids, true);
            }
            adapter.activity.runOnUiThread(() -> {
                adapter.getEvents().removeAll(events);
                adapter.onItemsRemoved(positions);
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
