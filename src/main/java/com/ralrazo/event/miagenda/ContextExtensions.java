package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.Resources;

/**
 * The calendar settings of a context, and a reminder offset as the pickers list it.
 */
public final class ContextExtensions {

    private ContextExtensions() {
    }

    public static CalendarSettings getConfig(Context context) {
        return AlarmHelper.getConfig(context);
    }

    public static CalendarSettings config(Context context) {
        return AlarmHelper.getConfig(context);
    }

    /**
     * -1 is no reminder and 0 the event's start; other values are seconds, named in the largest
     * unit that divides them evenly (7200 gives "2 hours"), with "before" added when asked.
     */
    public static String getFormattedReminderTime(Context context, int seconds, boolean showBefore) {
        if (seconds == -1) {
            return context.getString(R.string.no_reminder);
        }
        if (seconds == 0) {
            return context.getString(R.string.at_start);
        }
        Resources res = context.getResources();
        String text;
        if (seconds % 86400 == 0) {
            text = res.getQuantityString(R.plurals.reminder_days, seconds / 86400, seconds / 86400);
        } else if (seconds % 3600 == 0) {
            text = res.getQuantityString(R.plurals.reminder_hours, seconds / 3600, seconds / 3600);
        } else if (seconds % 60 == 0) {
            text = res.getQuantityString(R.plurals.reminder_minutes, seconds / 60, seconds / 60);
        } else {
            text = res.getQuantityString(R.plurals.reminder_seconds, seconds, seconds);
        }
        return showBefore ? context.getString(R.string.reminder_before, text) : text;
    }
}
