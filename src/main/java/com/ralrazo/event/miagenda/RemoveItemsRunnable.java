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
        ArrayList<Long> ids = new ArrayList<>();
        for (ListEvent event : events) {
            ids.add(event.getId());
        }
        applyDeleteChoice(AlarmHelper.getAlarmScheduler(adapter.activity), ids, startTSes, choice);
        adapter.activity.runOnUiThread(() -> {
            adapter.notifyDataSetChanged();
            adapter.finishActionMode();
        });
        return Unit.INSTANCE;
    }

    /**
     * A delete choice on the events with these ids (a null id is passed over) at these occurrence
     * starts: 0 only those occurrences, 1 those and the later ones, 2 the whole events.
     */
    public static void applyDeleteChoice(AlarmScheduler scheduler, List<Long> ids, List<Long> startTSes, int choice) {
        ArrayList<Long> whole = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            Long id = ids.get(i);
            if (id == null) {
                continue;
            }
            if (choice == 0) {
                new RepetitionExceptionTask(scheduler, id, startTSes.get(i), true).invoke();
            } else if (choice == 1) {
                scheduler.deleteFromOccurrence(id, startTSes.get(i));
            } else {
                whole.add(id);
            }
        }
        if (!whole.isEmpty()) {
            scheduler.deleteEvents(whole, true);
        }
    }
}
