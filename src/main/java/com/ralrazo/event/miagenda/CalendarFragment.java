/*
 * Builds the week page's views once, from the week_start_ts argument and the settings, and refills
 * them with events on every resume. Each day column is a FrameLayout whose first 24 children are
 * its hour slots. Every event view placed in a column comes after those slots, so applyEvents can
 * clear events by removing children from index 24 on, and updateItemHeight can resize only the
 * slots. rowHeight ties the layout together: slot heights, column height and each event's top and
 * height all derive from it, so a zoom change must go through updateItemHeight to keep them in
 * step.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.views.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

/**
 * One page of the week view: a row of all-day events, then the hours of weekly_view_days day
 * columns in a MyScrollView. A tap on an empty hour opens a new event or task there
 * (DayClickListener), a long press drags an event (LongPressActionListener) onto another column
 * and hour (DropTargetDragListener, EventShiftTask), a pinch changes the hour height
 * (CalendarScaleListener).
 */
public final class CalendarFragment extends Fragment {
    /**
     * Read in onCreateView; updateItemHeight reads the stored zoom multiplier again from its
     * prefs.
     */
    public CalendarSettings config;
    public Resources res;
    /**
     * When set, it receives the offset of every scroll of scrollView.
     */
    public WeekFragment dateFragment;
    public DateTime date;
    public MyScrollView scrollView;
    public LinearLayout allDayHolder;
    /**
     * One column per shown day, where the index is the number of days after date; it is cleared
     * and refilled in onCreateView.
     */
    public final ArrayList<FrameLayout> dayColumns = new ArrayList<>();
    /**
     * At least 1, even when the weekly_view_days setting is 0 or less.
     */
    public int days;
    /** Height of one hour, in pixels. */
    public float rowHeight;
    /**
     * One hour at zoom 1, which is 60dp in pixels: for example, 165 on a density of 2.75.
     */
    public float baseItemHeight;
    public final float zoomSensitivity = 0.2f;
    public final float minMultiplier = 0.4f;
    public final float maxMultiplier = 4f;
    public final float changeThreshold = 0.05f;
    /**
     * Starts as the stored zoom, recovered from rowHeight in onCreateView.
     */
    public float currentMultiplier = 1f;
    public float lastSpanY;
    public float focusRatio;
    public float focusHour;
    public int screenHeight;
    public boolean isScaling;
    public boolean scaleInProgress;
    public View dragSource;
    public final String dragLabel = "event";
    public View pendingView;
    /**
     * Colour by event type id. applyEvents uses it for an event with no colour of its own, and
     * falls back to the theme's primary colour when the type is missing here too.
     */
    public final HashMap<Long, Integer> eventTypeColors = new HashMap<>();
    public int lastEventsHash;
    public boolean ignoreUpdates;
    /**
     * updateItemHeight lays this list out again after a zoom change.
     */
    public List sortedEvents = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        this.res = getResources();
        this.config = AlarmHelper.getSettings(context);
        // week_start_ts is in epoch seconds, and the first day is taken in the device's default
        // time zone.
        this.date = new DateTime(requireArguments().getLong("week_start_ts") * 1000L, DateTimeZone.getDefault());
        this.days = Math.max(config.getWeeklyViewDays(), 1);
        this.baseItemHeight = res.getDisplayMetrics().density * 60f;
        // Stored multiplier 1.5 at 165 px gives 247.5 px per hour.
        this.rowHeight = baseItemHeight * config.prefs.getFloat("weekly_view_item_height_multiplier", 1f);
        // Kept as a ratio, so scaling starts from the stored zoom rather than from 1.
        this.currentMultiplier = rowHeight / baseItemHeight;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        // day names over the columns, then the all-day events
        LinearLayout header = new LinearLayout(context);
        allDayHolder = new LinearLayout(context);
        // A 40dp gutter for the hour labels; the header spacer and the all-day row's left padding
        // use the same width, so both line up with the day columns.
        int hoursWidth = (int) (res.getDisplayMetrics().density * 40);
        header.addView(new View(context), new LinearLayout.LayoutParams(hoursWidth, 1));
        allDayHolder.setPadding(hoursWidth, 0, 0, 0);
        allDayHolder.setOrientation(LinearLayout.VERTICAL);
        // Days are compared as strings formatted with the same pattern on both sides, so only the
        // calendar day matters, not the time.
        String today = new DateTime().toString("YYYYMMdd");
        for (int day = 0; day < days; day++) {
            DateTime dayDate = date.plusDays(day);
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(dayDate.dayOfWeek().getAsShortText() + "\n" + dayDate.getDayOfMonth());
            label.setTextColor(dayDate.toString("YYYYMMdd").equals(today) ? ThemeColors.getPrimaryColor(context) : ThemeColors.getTextColor(context));
            label.setOnClickListener(new ClickHandler(11, this, dayDate.toString("YYYYMMdd")));
            // Width 0 with weight 1 gives every day label, like every column below it, an equal
            // share of the width.
            header.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(header);
        root.addView(allDayHolder);

        scrollView = new MyScrollView(context);
        LinearLayout body = new LinearLayout(context);
        LinearLayout hours = new LinearLayout(context);
        hours.setOrientation(LinearLayout.VERTICAL);
        for (int hour = 0; hour < 24; hour++) {
            TextView hourLabel = new TextView(context);
            hourLabel.setText(String.format("%02d", hour));
            hourLabel.setTextColor(ThemeColors.getTextColor(context));
            // Each label is rowHeight truncated to int, the same as each slot, so labels stay
            // level with their hours.
            hours.addView(hourLabel, new LinearLayout.LayoutParams(hoursWidth, (int) rowHeight));
        }
        body.addView(hours);
        // Cleared so that a recreated view does not also hold the columns of an earlier one.
        dayColumns.clear();
        for (int day = 0; day < days; day++) {
            FrameLayout column = new FrameLayout(context);
            // These 24 slots must stay the column's first children, because applyEvents and
            // updateItemHeight rely on indices 0 to 23.
            for (int hour = 0; hour < 24; hour++) {
                View slot = new View(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) rowHeight);
                // Hour h sits at h times rowHeight: for example, hour 9 is at 9 * 165 = 1485 px.
                params.topMargin = (int) (hour * rowHeight);
                slot.setOnClickListener(new DayClickListener(this, day, hour));
                column.addView(slot, params);
            }
            // The whole column takes drops, so an event can be dropped on any hour of this day.
            column.setOnDragListener(new DropTargetDragListener(this, day));
            dayColumns.add(column);
            body.addView(column, new LinearLayout.LayoutParams(0, (int) (24 * rowHeight), 1f));
        }
        scrollView.addView(body);
        // Hands each new offset to dateFragment when one is attached; otherwise it is dropped.
        scrollView.scrollListener = (view, position) -> {
            if (dateFragment != null) {
                dateFragment.scrollY = position;
            }
        };
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new CalendarScaleListener(this));
        scrollView.setOnTouchListener(new ScaleTouchListener(detector, this));
        // Height 0 with weight 1 gives the scroll view whatever height the header and the all-day
        // row leave.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // once laid out: fit the scroll view and go to the start hour (start_weekly_at)
        scrollView.post(() -> new ActionCallback2(root.getHeight() - scrollView.getTop(), 99, this).invoke());
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the page refreshes when it comes back from an editor it opened.
        AlarmHelper.getEventsHelper(requireContext()).loadEvents(requireActivity(), false, new DispatchLambda2(this, 9));
        loadEvents();
    }

    /** Asks for the events of the shown days; they arrive through DispatchLambda2 case 10. */
    public final void loadEvents() {
        FragmentActivity activity = getActivity();
        // date is null before onCreateView, and there is no activity once the fragment is
        // detached; in either case nothing is requested.
        if (activity == null || date == null) {
            return;
        }
        // The range is inclusive and in epoch seconds: 7 days from Monday 00:00 ends at Sunday
        // 23:59:59, one second before the next page starts.
        long from = date.getMillis() / 1000L;
        long to = date.plusDays(days).getMillis() / 1000L - 1;
        AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(activity), from, to, 0L, null,
                new DispatchLambda2(new NotificationProcessor(this, null), 10), 28);
    }

    /** Shows the events: all-day and multi-day ones in the top row, the others in their hours. */
    public final void applyEvents(List<Event> events) {
        Context context = getContext();
        // allDayHolder is null until the view exists, so results that arrive earlier are dropped.
        if (context == null || allDayHolder == null) {
            return;
        }
        allDayHolder.removeAllViews();
        for (FrameLayout column : dayColumns) {
            // Walks backwards down to index 24, so removals do not shift the children still to be
            // visited, and the 24 hour slots stay in place.
            for (int i = column.getChildCount() - 1; i >= 24; i--) {
                column.removeViewAt(i);
            }
        }
        for (Event event : events) {
            DateTime start = new DateTime(event.getStartTS() * 1000L, DateTimeZone.getDefault());
            DateTime end = new DateTime(event.getEndTS() * 1000L, DateTimeZone.getDefault());
            Integer typeColor = eventTypeColors.get(event.getEventType());
            // Precedence is the event's own colour, then its type's colour, then the theme's
            // primary colour; 0 counts as having no colour of its own.
            int color = event.getColor() != 0 ? event.getColor() : (typeColor != null ? typeColor : ThemeColors.getPrimaryColor(context));
            TextView view = new TextView(context);
            view.setText(event.getTitle());
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(color);
            view.setMaxLines(3);
            view.setOnClickListener(v -> {
                // Opens the task or event editor, chosen by isTask, at this occurrence's start.
                Intent intent = new Intent(context, EventActivityResolver.getActivityClass(event.isTask()));
                intent.putExtra("event_id", event.getId());
                intent.putExtra("event_occurrence_ts", event.getStartTS());
                startActivity(intent);
            });
            // Counts calendar days from the page start, so the time of day never changes the
            // column.
            int day = Days.daysBetween(date.toLocalDate(), start.toLocalDate()).getDays();
            // A timed event whose start and end fall on different days also goes to the all-day
            // row; views there get no long-press drag.
            if (event.getIsAllDay() || !start.toString("YYYYMMdd").equals(end.toString("YYYYMMdd"))) {
                allDayHolder.addView(view);
                continue;
            }
            // Timed events outside the shown days get no view.
            if (day < 0 || day >= dayColumns.size()) {
                continue;
            }
            view.setOnLongClickListener(new LongPressActionListener(2, this, event));
            view.setOnDragListener(new DragListenerAdapter(this));
            int minutes = start.getMinuteOfDay();
            // Shorter or zero-length events get at least 15 minutes of height so that they stay
            // visible.
            int length = Math.max(end.getMinuteOfDay() - minutes, 15);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (length * rowHeight / 60));
            // Minutes from midnight are scaled by rowHeight / 60: a 9:30 to 10:00 event at 165 px
            // per hour gets top 570 * 165 / 60 = 1567 px and height 30 * 165 / 60 = 82 px.
            params.topMargin = (int) (minutes * rowHeight / 60);
            dayColumns.get(day).addView(view, params);
        }
    }

    /** Takes the stored zoom (weekly_view_item_height_multiplier) and lays the hours out again. */
    public final void updateItemHeight() {
        // Reads the multiplier from prefs again, so the new value must be stored before this is
        // called.
        this.rowHeight = baseItemHeight * config.prefs.getFloat("weekly_view_item_height_multiplier", 1f);
        for (FrameLayout column : dayColumns) {
            column.getLayoutParams().height = (int) (24 * rowHeight);
            // Only the 24 hour slots are resized here; the event views are rebuilt by the
            // applyEvents call at the end.
            for (int hour = 0; hour < 24 && hour < column.getChildCount(); hour++) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) column.getChildAt(hour).getLayoutParams();
                params.height = (int) rowHeight;
                params.topMargin = (int) (hour * rowHeight);
            }
            column.requestLayout();
        }
        // Reaches the hour labels as the first child of the body, matching the layout built in
        // onCreateView.
        ViewGroup hours = (ViewGroup) ((ViewGroup) scrollView.getChildAt(0)).getChildAt(0);
        for (int hour = 0; hour < hours.getChildCount(); hour++) {
            hours.getChildAt(hour).getLayoutParams().height = (int) rowHeight;
        }
        hours.requestLayout();
        applyEvents(sortedEvents);
    }

    public final void scrollTo(int y) {
        // Posted to the scroll view's queue, so it runs after work already queued, such as a
        // pending layout pass.
        scrollView.post(() -> scrollView.scrollTo(0, y));
    }

    /** Opens the editor of a new event or task starting at ts (epoch seconds). */
    public static void createItem(CalendarFragment fragment, long ts, boolean isTask) {
        FragmentActivity activity = fragment.getActivity();
        // Does nothing once the fragment is detached; the activity, not the fragment, starts the
        // editor.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, EventActivityResolver.getActivityClass(isTask));
        // Passes only the start time; the flag beside it is read by the editor.
        intent.putExtra("new_event_start_ts", ts);
        intent.putExtra("new_event_set_hour_duration", true);
        activity.startActivity(intent);
    }
}
