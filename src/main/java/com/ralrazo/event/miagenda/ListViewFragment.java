package com.ralrazo.event.miagenda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.calendarus.commons.views.MyLinearLayoutManager;
import com.calendarus.commons.views.MyRecyclerView;
import com.calendarus.commons.views.MyTextView;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.ListItem;
import com.ralrazo.event.miagenda.models.ListSectionDay;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * The list view (view 3): the events from the start of today on, under day and month sections,
 * 90 more days loaded at each end of the list (SettingsLoader). A tap opens the event.
 */
public final class ListViewFragment extends DatePickerFragment {
    /** 90 days in seconds, the span fetched at a time. */
    public static final long FETCH_SPAN = 7776000L;

    public Binding binding;
    public ArrayList<Event> events = new ArrayList<>();
    public ArrayList<ListItem> listItems = new ArrayList<>();
    /** The row to scroll to once the list is applied (ListUpdateRunnable). */
    public ListItem targetItem;
    public ListItem bottomItemAtRefresh;
    public long minFetchedTS;
    public long maxFetchedTS;
    public int firstVisible;

    /** The list's views. */
    public static final class Binding {
        public final RelativeLayout root;
        public final MyRecyclerView eventsList;
        public final MyTextView emptyText;
        public final MyTextView emptyHint;

        Binding(RelativeLayout root, MyRecyclerView eventsList, MyTextView emptyText, MyTextView emptyHint) {
            this.root = root;
            this.eventsList = eventsList;
            this.emptyText = emptyText;
            this.emptyHint = emptyHint;
        }
    }

    @Override
    public final DateTime getSelectedDate() {
        return null;
    }

    @Override
    public final String getDayCode() {
        return DayCodeFormatter.today();
    }

    @Override
    public final int getFirstDayOfWeek() {
        return 3;
    }

    /** Scrolls back to today's section. */
    @Override
    public final void clearSelection() {
        int today = todayIndex();
        if (today != -1 && binding != null) {
            binding.eventsList.scrollToPosition(today);
            firstVisible = today;
        }
    }

    /** True while today's section is not at the top. */
    @Override
    public final boolean isWithinRange() {
        int today = todayIndex();
        return today != -1 && firstVisible != today;
    }

    /** Loads the events again. */
    @Override
    public final void showDatePicker() {
        checkEvents();
    }

    /** The list has no date title to pick from. */
    @Override
    public final void applyChanges() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        RelativeLayout root = new RelativeLayout(context);
        MyRecyclerView list = new MyRecyclerView(context);
        list.setLayoutManager(new MyLinearLayoutManager(context));
        root.addView(list, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MyTextView emptyText = new MyTextView(context);
        emptyText.setId(View.generateViewId());
        RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(emptyText, emptyParams);
        MyTextView emptyHint = new MyTextView(context);
        emptyHint.setText(R.string.today);
        emptyHint.setOnClickListener(v -> checkEvents());
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.BELOW, emptyText.getId());
        hintParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        root.addView(emptyHint, hintParams);
        this.binding = new Binding(root, list, emptyText, emptyHint);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        checkEvents();
    }

    /** Fetches from the start of today to 90 days on. */
    public final void checkEvents() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.minFetchedTS = new DateTime().withTimeAtStartOfDay().getMillis() / 1000L;
        this.maxFetchedTS = minFetchedTS + FETCH_SPAN;
        AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(context), minFetchedTS, maxFetchedTS, 0L, null, new FragmentEventsCallback(this, 1), 28);
    }

    /**
     * Events arrived (FragmentEventsCallback): kind 1 replaces the list and goes to today, 2 adds
     * later ones and moves on a little, 3 adds earlier ones and keeps the row that was at the
     * bottom.
     */
    public final void receivedEvents(ArrayList<Event> received, int kind) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<Event> merged = kind == 1 ? new ArrayList<>() : new ArrayList<>(events);
        for (Event event : received) {
            boolean known = false;
            for (Event old : merged) {
                if (old.getId().equals(event.getId()) && old.getStartTS() == event.getStartTS()) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                merged.add(event);
            }
        }
        this.events = merged;
        ArrayList<ListItem> items = AlarmHelper.buildListItems(activity, merged, true, true);
        this.listItems = items;
        int scrollAction;
        if (kind == 3) {
            this.targetItem = bottomItemAtRefresh;
            scrollAction = 1;
        } else if (kind == 2) {
            scrollAction = 2;
        } else {
            int today = todayIndex();
            this.targetItem = today != -1 ? items.get(today) : null;
            scrollAction = 1;
        }
        activity.runOnUiThread(new ListUpdateRunnable(this, kind == 1, items, scrollAction));
    }

    /** The first day section of today or later, or -1. */
    public final int todayIndex() {
        String today = DayCodeFormatter.today();
        for (int i = 0; i < listItems.size(); i++) {
            ListItem item = listItems.get(i);
            if (item instanceof ListSectionDay && ((ListSectionDay) item).getCode().compareTo(today) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
