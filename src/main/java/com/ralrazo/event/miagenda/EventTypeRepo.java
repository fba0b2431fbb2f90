package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.Activity.EventAct;

import org.joda.time.DateTime;

/**
 * The lists' and the list widget's way in from a context: the settings (CalendarSettings), the
 * events of a range (AlarmScheduler), the widget's text size and a new event's editor.
 */
public final class EventTypeRepo {
    private EventTypeRepo() {
    }

    public static CalendarSettings config(Context context) {
        return AlarmHelper.getSettings(context);
    }

    public static CalendarSettings getInstance(Context context) {
        return AlarmHelper.getSettings(context);
    }

    public static AlarmScheduler fetch(Context context) {
        return AlarmHelper.getAlarmScheduler(context);
    }

    /** The list widget's text size, in sp. */
    public static float getTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.widget_text_size) / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Opens the event editor for a new event starting at start (the callers' default form). */
    public static void openEditor(Context context, int defaultsMask, DateTime start) {
        Intent intent = new Intent(context, EventAct.class);
        intent.putExtra(EventAct.NEW_EVENT_START_TS, start.getMillis() / 1000L);
        intent.putExtra("new_event_set_hour_duration", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
