package com.ralrazo.event.miagenda;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;

import com.ralrazo.event.miagenda.models.Event;

/**
 * The app's writer to the device calendars: one instance per process on the application context.
 * After the app changes a synced event it asks the calendar's account to sync again.
 */
public final class CalendarWriter {
    private static CalendarWriter instance;

    public final Object context;

    private CalendarWriter(Context context) {
        this.context = context;
    }

    public static synchronized CalendarWriter getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarWriter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Provider colours may be stored without alpha; the key that views draw with is the opaque
     * colour.
     */
    public static int map(int color) {
        return color | 0xFF000000;
    }

    /** The edited event's title, place, description and times go to its device-calendar row, then that calendar syncs. */
    public final void updateCalDAVEvent(Event event) {
        ((Context) context).getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                event.getCalDAVEventId()), eventValues(event), null, null);
        refreshEventCalendar(event);
    }

    /** A new event of a device-calendar type gets its row in that calendar, which then syncs; returns the row's id. */
    public final long insertCalDAVEvent(Event event) {
        ContentValues values = eventValues(event);
        values.put(CalendarContract.Events.CALENDAR_ID, event.getCalDAVCalendarId());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, event.getTimeZoneString());
        long id = ContentUris.parseId(((Context) context).getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values));
        refreshEventCalendar(event);
        return id;
    }

    private static ContentValues eventValues(Event event) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
        values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        values.put(CalendarContract.Events.DTSTART, event.getStartTS() * 1000L);
        // The app keeps an all-day event's last day; the provider's end is the next day's start.
        values.put(CalendarContract.Events.DTEND, (event.getEndTS() + (event.getIsAllDay() ? 86400 : 0)) * 1000L);
        values.putNull(CalendarContract.Events.DURATION);
        return values;
    }

    /**
     * Requests an immediate sync of the account that owns the event's device calendar. Nothing
     * happens when that calendar is no longer on the device.
     */
    public final void refreshEventCalendar(Event event) {
        Context appContext = (Context) this.context;
        String[] projection = {CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE};
        String[] args = {String.valueOf(event.getCalDAVCalendarId())};
        Cursor cursor = appContext.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection, CalendarContract.Calendars._ID + " = ?", args, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                Account account = new Account(cursor.getString(0), cursor.getString(1));
                Bundle extras = new Bundle();
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                ContentResolver.requestSync(account, CalendarContract.AUTHORITY, extras);
            }
        } finally {
            cursor.close();
        }
    }
}
