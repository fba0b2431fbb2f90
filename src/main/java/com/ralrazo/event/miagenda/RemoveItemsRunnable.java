package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.ListEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An event list's delete choice (EventDel_Dialog), off the main thread: 0 only the selected
 * occurrences, 1 those and the later ones, 2 the whole events. The rows have already left the
 * adapter's list; the list is redrawn and its action mode ended once the stores are written.
 */
public final class RemoveItemsRunnable implements Function0<Object> {
    public final List<ListEvent> events;
    public final EventListAdapter adapter;
    public final List<Long> startTSes;
    public final int choice;

    public RemoveItemsRunnable(ArrayList events, EventListAdapter adapter, ArrayList startTSes, int choice) {
        this.events = events;
        this.adapter = adapter;
        this.startTSes = startTSes;
        this.choice = choice;
    }

    @Override
    public Object invoke() {
        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(adapter.activity);
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            long id = events.get(i).getId();
            if (choice == 0) {
                new RepetitionExceptionTask(scheduler, id, startTSes.get(i), true).invoke();
            } else if (choice == 1) {
                scheduler.deleteFromOccurrence(id, startTSes.get(i));
            } else {
                ids.add(id);
            }
        }
        if (!ids.isEmpty()) {
            scheduler.deleteEvents(ids, true);
        }
        adapter.activity.runOnUiThread(() -> {
            adapter.notifyDataSetChanged();
            adapter.finishActionMode();
        });
        return Unit.INSTANCE;
    }
}
