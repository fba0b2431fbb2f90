package com.ralrazo.event.miagenda;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * Mirrors the device calendars chosen in the settings (caldav_synced_calendar_ids) into the app:
 * one event type per calendar and its events from the system calendar provider, with source
 * "caldav-&lt;calendar id&gt;" and import id "&lt;calendar id&gt;-&lt;event id&gt;". Reached as
 * AlarmHelper.getSyncHelper / calDAVHelper and ContextExt.getCalendarSyncHelper.
 */
public final class CalDAVSyncHelper {
    private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?");
    private static final String[] EVENT_PROJECTION = {CalendarContract.Events._ID, CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND, CalendarContract.Events.DURATION, CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.EVENT_TIMEZONE, CalendarContract.Events.RRULE, CalendarContract.Events.AVAILABILITY,
            CalendarContract.Events.STATUS};

    private final Context context;

    public CalDAVSyncHelper(Context context) {
        this.context = context;
    }

    /** The same step as refreshCalendars, under the name the sync job and the settings use. */
    public void syncCalendars(boolean showToasts, boolean scheduleNextSync, Function0<?> callback) {
        refreshCalendars(showToasts, scheduleNextSync, callback);
    }

    /**
     * Off the main thread, one at a time: imports the selected calendars and their events, drops
     * the events of calendars no longer selected, then runs the callback on that thread. The flags
     * are the callers' (toasts, next sync): the caller shows its own toast and arms the sync job.
     */
    public void refreshCalendars(boolean showToasts, boolean scheduleNextSync, Function0<?> callback) {
        BackgroundExecutor.execute(() -> {
            // One refresh at a time (the activities' calendar observers may start two at once), so
            // an import id is stored once.
            synchronized (CalDAVSyncHelper.class) {
                ArrayList<Integer> ids = (ArrayList<Integer>) AlarmHelper.getConfig(context).getSyncedCalendarIdListFiltered();
                EventsHelper eventsHelper = AlarmHelper.getEventsHelper(context);
                for (CalDAVCalendar calendar : AlarmHelper.getCalDAVCalendars(context)) {
                    if (ids.contains(calendar.getId())) {
                        EventType type = eventsHelper.getEventTypeWithCalDAVCalendarId(calendar.getId());
                        long typeId = type != null ? type.getId() : eventsHelper.insertOrUpdateEventTypeSync(new EventType(null,
                                calendar.getDisplayName(), calendar.getColor(), calendar.getId(), calendar.getDisplayName(), calendar.getAccountName()));
                        importCalendarEvents(calendar.getId(), typeId);
                    }
                }
                for (EventType type : eventsHelper.getEventTypesSync()) {
                    if (type.getCaldavCalendarId() != 0 && !ids.contains(type.getCaldavCalendarId())) {
                        deleteCalendarEvents(type.getCaldavCalendarId());
                    }
                }
            }
            if (callback != null) {
                callback.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Stores the provider's events of one calendar and deletes the stored ones it no longer has. */
    private void importCalendarEvents(int calendarId, long typeId) {
        EventDao dao = AlarmHelper.getEventsDao(context);
        String source = Event.CALDAV_SOURCE_PREFIX + calendarId;
        HashSet<String> importIds = new HashSet<>();
        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DELETED + " = 0";
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                selection, new String[]{String.valueOf(calendarId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String importId = calendarId + "-" + cursor.getLong(0);
                importIds.add(importId);
                boolean allDay = cursor.getInt(7) == 1;
                long startTs = cursor.getLong(4) / 1000L;
                long endTs = cursor.isNull(5) ? startTs + durationSeconds(cursor.getString(6)) : cursor.getLong(5) / 1000L;
                // The provider's all-day end is the next day's start; the app keeps the last day.
                if (allDay && endTs > startTs) {
                    endTs -= 86400;
                }
                long[] rule = parseRule(cursor.getString(9));
                Event stored = dao.getEventWithImportId(importId);
                Event event = new Event(stored != null ? stored.getId() : null, startTs, Math.max(startTs, endTs),
                        cursor.isNull(1) ? "" : cursor.getString(1), cursor.isNull(2) ? "" : cursor.getString(2),
                        cursor.isNull(3) ? "" : cursor.getString(3), Event.REMINDER_OFF, Event.REMINDER_OFF, Event.REMINDER_OFF,
                        0, 0, 0, (int) rule[0], 0, rule[1], new ArrayList<>(), new ArrayList<>(),
                        importId, cursor.isNull(8) ? "" : cursor.getString(8), allDay ? Event.FLAG_ALL_DAY : 0, typeId, 0L,
                        System.currentTimeMillis() / 1000L, source, cursor.getInt(10), 0, Event.TYPE_EVENT, cursor.getInt(11));
                dao.insertOrUpdate(event);
            }
        } catch (SecurityException e) {
            // no calendar permission: nothing is read, nothing is removed
            return;
        }
        for (Object obj : dao.getEventsFromSource(source)) {
            Event event = (Event) obj;
            if (!importIds.contains(event.getImportId())) {
                AlarmHelper.getEventsDatabase(context).getOpenHelper().getWritableDatabase()
                        .execSQL("DELETE FROM events WHERE id = ?", new Object[]{event.getId()});
            }
        }
    }

    /** Seconds of an RFC 5545 duration such as "PT1H" or "P1D"; 0 when there is none. */
    private static long durationSeconds(String duration) {
        Matcher m = duration == null ? null : DURATION.matcher(duration.replace("+", ""));
        if (m == null || !m.matches()) {
            return 0;
        }
        long[] unit = {604800, 86400, 3600, 60, 1};
        long seconds = 0;
        for (int i = 0; i < unit.length; i++) {
            if (m.group(i + 1) != null) {
                seconds += Long.parseLong(m.group(i + 1)) * unit[i];
            }
        }
        return seconds;
    }

    /** Repeat interval in seconds and repeat limit (epoch seconds, 0 = forever) of an RRULE. */
    private static long[] parseRule(String rrule) {
        int unit = 0;
        int interval = 1;
        long limit = 0;
        for (String part : rrule == null ? new String[0] : rrule.split(";")) {
            String key = part.substring(0, Math.max(0, part.indexOf('=')));
            String value = part.substring(part.indexOf('=') + 1);
            if (key.equals("FREQ")) {
                unit = value.equals("DAILY") ? EventRepInter_Dialog.DAY : value.equals("WEEKLY") ? EventRepInter_Dialog.WEEK
                        : value.equals("MONTHLY") ? EventRepInter_Dialog.MONTH : value.equals("YEARLY") ? EventRepInter_Dialog.YEAR : 0;
            } else if (key.equals("INTERVAL")) {
                interval = Integer.parseInt(value);
            } else if (key.equals("UNTIL") && value.length() >= 8) {
                limit = new org.joda.time.DateTime(Integer.parseInt(value.substring(0, 4)), Integer.parseInt(value.substring(4, 6)),
                        Integer.parseInt(value.substring(6, 8)), 23, 59, org.joda.time.DateTimeZone.UTC).getMillis() / 1000L;
            }
        }
        return new long[]{(long) unit * interval, limit};
    }

    /** Deletes the stored events of this device calendar. */
    public void deleteCalendarEvents(int calendarId) {
        AlarmHelper.getEventsDao(context).deleteCalendarEvents(calendarId);
    }

    /** Calendars taken out of the selection: their stored events go (DispatchLambda4 calls it removeCalendars). */
    public void syncSelection(List<?> calendarIds) {
        for (Object id : calendarIds) {
            deleteCalendarEvents(((Number) id).intValue());
        }
    }

    public void removeCalendars(List<?> calendarIds) {
        syncSelection(calendarIds);
    }

    /**
     * The device calendars whose ids are in the comma-separated ids, or all of them when ids is
     * empty. Without the calendar permission there are none.
     */
    public ArrayList<CalDAVCalendar> getCalendars(String ids, boolean showToasts) {
        ArrayList<CalDAVCalendar> calendars = AlarmHelper.getCalDAVCalendars(context);
        if (ids.trim().isEmpty()) {
            return calendars;
        }
        HashSet<String> wanted = new HashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(id.trim());
        }
        ArrayList<CalDAVCalendar> chosen = new ArrayList<>();
        for (CalDAVCalendar calendar : calendars) {
            if (wanted.contains(String.valueOf(calendar.getId()))) {
                chosen.add(calendar);
            }
        }
        return chosen;
    }
}
