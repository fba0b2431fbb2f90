package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calendarus.commons.views.MyRecyclerView;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListItem;

import java.util.ArrayList;

/**
 * Kind 5 (MainAct.filterEvents, on the UI thread) lists the events that match the search in
 * search_results_list, by day and month, and scrolls to the first one that has not ended before
 * now (epoch seconds). With no match the two placeholders show instead of the list. A tap on a
 * row opens the event (ItemClickHelper 7).
 */
public final class SearchResultsRunnable implements Runnable {
    public final MainAct activity;
    public final ArrayList<Event> events;
    public final int now;
    public final int kind;

    public SearchResultsRunnable(MainAct activity, ArrayList<Event> events, int now, int kind) {
        this.activity = activity;
        this.events = events;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MainBinding binding = activity.getBinding();
                MyRecyclerView list = binding.searchResultsList;
                ArrayList<ListItem> items = AlarmHelper.buildListItems(activity, events, true, true);
                boolean empty = events.isEmpty();
                binding.searchPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.searchPlaceholder2.setVisibility(empty ? View.VISIBLE : View.GONE);
                list.setVisibility(empty ? View.GONE : View.VISIBLE);
                RecyclerView.Adapter adapter = list.getAdapter();
                if (adapter instanceof EventListAdapter) {
                    ((EventListAdapter) adapter).updateItems(items);
                } else {
                    list.setAdapter(new EventListAdapter(activity, items, activity, list, new ItemClickHelper(activity, 7)));
                }
                for (int i = 0; i < items.size(); i++) {
                    ListItem item = items.get(i);
                    if (item instanceof ListEvent && ((ListEvent) item).getEndTS() >= now) {
                        list.scrollToPosition(i);
                        break;
                    }
                }
                return;
        }
    }
}
