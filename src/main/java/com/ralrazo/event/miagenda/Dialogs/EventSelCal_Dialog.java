/*
 * Shows a single-choice list of storage targets. Row positions line up with the ids list, so a
 * tapped position maps straight to a calendar id. A tap goes through ViewClickDispatcher to
 * onItemClick, which closes the dialog and passes the id on.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.ViewClickDispatcher;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Picks where an event is stored: the app itself (id 0) or one of the synced CalDAV calendars.
 * The chosen calendar id goes to callback.
 */
public final class EventSelCal_Dialog {
    public final Activity activity;
    public final ArrayList calendars;
    public final int currentCalendarId;
    public final Function1 callback;
    /**
     * Runs parallel to the row titles. Index 0 is local storage (0), then one id per calendar in
     * the given order, so ListView positions index it directly.
     */
    public final ArrayList<Integer> ids = new ArrayList<>();
    public final AlertDialog dialog;

    public EventSelCal_Dialog(Activity activity, ArrayList calendars, int currentCalendarId, Function1 callback) {
        this.activity = activity;
        this.calendars = calendars;
        this.currentCalendarId = currentCalendarId;
        this.callback = callback;
        ArrayList<String> titles = new ArrayList<>();
        ids.add(0);
        titles.add(activity.getString(R.string.store_locally_only));
        for (Object item : calendars) {
            // Every element must be a CalDAVCalendar, or this cast throws ClassCastException.
            CalDAVCalendar calendar = (CalDAVCalendar) item;
            ids.add(calendar.getId());
            titles.add(calendar.getDisplayName() + " (" + calendar.getAccountName() + ")");
        }
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, titles));
        // If currentCalendarId is not in the list, indexOf gives −1, and the check falls back to
        // row 0, the local option.
        list.setItemChecked(Math.max(0, ids.indexOf(currentCalendarId)), true);
        list.setOnItemClickListener((parent, view, position, id) -> new ViewClickDispatcher(position, 1, this).onClick(view));
        // The dialog has no buttons. It ends either through a row tap or by being cancelled, and a
        // cancel never calls callback.
        this.dialog = new AlertDialog.Builder(activity).setView(list).show();
    }

    /** A row was tapped (ViewClickDispatcher 1). */
    public static void onItemClick(EventSelCal_Dialog dialog, int position, View view) {
        dialog.dialog.dismiss();
        dialog.callback.invoke(dialog.ids.get(position));
    }
}
