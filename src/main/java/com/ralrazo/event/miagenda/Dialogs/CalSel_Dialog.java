/*
 * Builds one checkbox row per device calendar in a scrolling list, and the constructor shows the
 * dialog at once. Each row's holder pairs the calendar id with its checkbox and is kept in rows. A
 * tap anywhere on a row goes through ClickListener kind 2 to handleClick, which toggles the box.
 * Only OK runs confirm, which reads the boxes back, so Cancel leaves the stored setting as it was.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.CalendarSelectHolder;
import com.ralrazo.event.miagenda.ClickListener;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Picks the device calendars to sync, the synced ones checked; OK stores them as
 * caldav_synced_calendar_ids and runs the callback.
 */
public final class CalSel_Dialog {
    public final Activity activity;
    public final Function0 callback;
    public final ArrayList<CalendarSelectHolder> rows = new ArrayList<>();
    public final AlertDialog dialog;

    public CalSel_Dialog(Activity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        // The ids already synced set each box's starting check.
        ArrayList synced = AlarmHelper.getConfig(activity).getSyncedCalendarIdListFiltered();
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Object item : (Iterable<?>) AlarmHelper.getCalDAVCalendars(activity)) {
            CalDAVCalendar calendar = (CalDAVCalendar) item;
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(calendar.getFullTitle());
            checkBox.setChecked(synced.contains(calendar.getId()));
            // The box itself takes no clicks, so a tap on it reaches the row's listener and
            // toggles the box once.
            checkBox.setClickable(false);
            FrameLayout row = new FrameLayout(activity);
            row.setPadding(padding, 0, padding, 0);
            row.addView(checkBox);
            CalendarSelectHolder holder = new CalendarSelectHolder(calendar.getId(), checkBox);
            row.setOnClickListener(new ClickListener(holder, 2));
            rows.add(holder);
            list.addView(row);
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_caldav_calendars)
                .setView(scrollView)
                .setPositiveButton(R.string.ok, (d, which) -> confirm())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** A row tap (ClickListener 2) checks or unchecks its calendar. */
    public static void handleClick(CalendarSelectHolder holder, View view) {
        holder.checkBox.toggle();
    }

    public final void confirm() {
        StringBuilder ids = new StringBuilder();
        for (CalendarSelectHolder holder : rows) {
            if (holder.checkBox.isChecked()) {
                // Checked ids are joined with commas in listing order and no leading comma: ids 3
                // and 7 give "3,7", and nothing checked stores an empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(holder.calendarId);
            }
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // callback already reads the new selection.
        AlarmHelper.getConfig(activity).prefs.edit().putString("caldav_synced_calendar_ids", ids.toString()).apply();
        callback.invoke();
    }
}
