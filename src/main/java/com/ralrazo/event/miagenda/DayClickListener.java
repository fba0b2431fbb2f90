/*
 * Click handler for one calendar cell at a day offset and hour. It computes the cell's start time
 * from the fragment's date, converts it to epoch seconds, then reads the allow_creating_tasks
 * preference from the fragment's config. If that preference is on, it shows a picker that asks
 * whether to create an event or a task. If it is off, it creates an item directly.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.joda.time.DateTime;

public final class DayClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    /**
     * Number of days added to the fragment's date; hour is the hour of day, used with zero
     * minutes, seconds and millis.
     */
    public final int dayOffset;
    public final int hour;

    public DayClickListener(CalendarFragment scrollHolder, int i, int i2) {
        this.fragment = scrollHolder;
        this.dayOffset = i;
        this.hour = i2;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment scrollHolder = this.fragment;
        KotlinChecks.checkNotNullParameter(scrollHolder, "this$0");
        // Example: a date on day D with dayOffset 2 and hour 14 gives D+2 at 14:00:00.000, which
        // is then converted to epoch seconds.
        DateTime withTime = scrollHolder.date.plusDays(this.dayOffset).withTime(this.hour, 0, 0, 0);
        KotlinChecks.checkNotNullExpressionValue(withTime, "withTime(...)");
        long epochSeconds = ActivityUtils.toEpochSeconds(withTime);
        Options options = scrollHolder.config;
        // config must be set before any click arrives, or an uninitialized property exception is
        // thrown.
        if (options == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("config");
            throw null;
        } else if (((SharedPreferences) options.preferences).getBoolean("allow_creating_tasks", true)) {
            String string = scrollHolder.getString(R.string.event);
            KotlinChecks.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = scrollHolder.getString(R.string.task);
            KotlinChecks.checkNotNullExpressionValue(string2, "getString(...)");
            // The callback is built with the computed time; radio ids 0 and 1 pair with the event
            // and task labels, and the initial selection is 0.
            ItemTypePickedCallback callback = new ItemTypePickedCallback(scrollHolder, epochSeconds);
            FragmentActivity activity = scrollHolder.getActivity();
            KotlinChecks.checkNotNull(activity);
            new RadioGroupDialog(activity, kotlin.collections.CollectionsKt.arrayListOf(new RadioItem(string, 0, (Integer) 0), new RadioItem(string2, 1, (Integer) 1)), 0, false, null, callback, 60);
        } else {
            // With the picker off, an item is created at once at the computed time.
            CalendarFragment.createItem(scrollHolder, epochSeconds, false);
        }
    }
}
