package com.ralrazo.event.miagenda;

import android.content.ContentUris;
import android.content.Context;

import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The events of a time range for the calendar views, read from the events database off the main
 * thread (AlarmHelper.getAlarmScheduler).
 */
public final class AlarmScheduler {
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    public final Context context;
    public final EventDao eventsDao;
    public final CalendarSettings config;
    /** The events the last export read (BackgroundTask2 3). */
    public ArrayList exportData;

    public AlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
        this.eventsDao = AlarmHelper.getEventsDB(this.context);
        this.config = AlarmHelper.getSettings(this.context);
    }

    /**
     * Hands the events that overlap fromTS..toTS (epoch seconds) to callback, on the reader thread:
     * the one-time events and each occurrence of the repeating ones, only of the event types shown
     * (CalendarSettings display types, all when none is chosen). The call form with defaults:
     * eventId and filter are not used.
     */
    public static void getEvents(AlarmScheduler scheduler, long fromTS, long toTS, long eventId, Object filter, Object callback, int mask) {
        READER.execute(() -> {
            Set displayTypes = AlarmHelper.getSettings(scheduler.context).getDisplayEventTypes();
            EventDao dao = AlarmHelper.getEventsDB(scheduler.context);
            ArrayList events;
            ArrayList<Long> types = null;
            if (displayTypes.isEmpty()) {
                events = dao.getOneTimeEventsFromTo(toTS, fromTS);
            } else {
                types = new ArrayList<>();
                for (Object type : displayTypes) {
                    types.add(Long.parseLong(type.toString()));
                }
                events = dao.getOneTimeEventsFromToWithTypes(toTS, fromTS, types);
            }
            for (Event event : scheduler.getRepeatingEvents(toTS, types)) {
                events.addAll(scheduler.getOccurrences(event, fromTS, toTS));
            }
            ((Function1) callback).invoke(events);
        });
    }

    /** The repeating events and tasks that start by toTS, of the given types (all when null). */
    private ArrayList<Event> getRepeatingEvents(long toTS, List<Long> types) {
        StringBuilder sql = new StringBuilder("SELECT id FROM events WHERE start_ts <= ? AND repeat_interval > 0");
        ArrayList<Object> args = new ArrayList<>();
        args.add(toTS);
        if (types != null) {
            sql.append(" AND event_type IN (");
            for (int i = 0; i < types.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            args.addAll(types);
        }
        ArrayList<Event> events = new ArrayList<>();
        try (Cursor cursor = AlarmHelper.getEventsDatabase(context).query(sql.toString(), args.toArray())) {
            while (cursor.moveToNext()) {
                Event event = eventsDao.getEventOrTaskWithId(cursor.getLong(0));
                if (event != null) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * The occurrences of a repeating event that overlap fromTS..toTS, each a copy under the event's
     * id with its own start and end. They follow the repeat interval and rule as EventAct's repeat
     * choices store them (weekly: the weekdays of the rule's bits, Monday first; monthly and
     * yearly: 1 the same day, 2 the last such weekday, 3 the last day of the month, 4 the same
     * weekday of the month), stop at the repeat limit (a time, or minus a count) and skip the days
     * in the repetition exceptions (YYYYMMdd, default zone, as addRepetitionException stores them).
     */
    ArrayList<Event> getOccurrences(Event event, long fromTS, long toTS) {
        ArrayList<Event> occurrences = new ArrayList<>();
        DateTime start = new DateTime(event.getStartTS() * 1000L, event.getIsAllDay() ? DateTimeZone.UTC : DateTimeZone.getDefault());
        long duration = event.getEndTS() - event.getStartTS();
        long limit = event.getRepeatLimit();
        int count = 0;
        for (int period = 0; ; period++) {
            for (DateTime day : periodDays(start, event.getRepeatInterval(), event.getRepeatRule(), period)) {
                long ts = day.getMillis() / 1000L;
                if (ts < event.getStartTS()) {
                    continue;
                }
                if (ts > toTS || (limit > 0 && ts > limit) || (limit < 0 && count >= -limit)) {
                    return occurrences;
                }
                count++;
                String dayCode = new DateTime(ts * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd");
                if (ts + duration >= fromTS && !event.getRepetitionExceptions().contains(dayCode)) {
                    occurrences.add(copyOf(event, event.getId(), ts, event.getRepeatInterval(), event.getParentId(),
                            event.getRepetitionExceptions(), event.getImportId()));
                }
            }
        }
    }

    /** The days, at the start's time, that the repeat gives in its period number period, in order. */
    private static List<DateTime> periodDays(DateTime start, int interval, int rule, int period) {
        ArrayList<DateTime> days = new ArrayList<>();
        if (ActivityUtils.isWeekInterval(interval)) {
            DateTime week = start.withDayOfWeek(1).plusWeeks(period * (interval / 604800));
            for (int weekday = 0; weekday < 7; weekday++) {
                if ((rule & (1 << weekday)) != 0 || (rule == 0 && weekday == start.getDayOfWeek() - 1)) {
                    days.add(week.plusDays(weekday));
                }
            }
        } else if (ActivityUtils.isMonthInterval(interval) || ActivityUtils.isYearInterval(interval)) {
            DateTime sameDay = ActivityUtils.isMonthInterval(interval)
                    ? start.plusMonths(period * (interval / 2592001)) : start.plusYears(period * (interval / 31536000));
            DateTime day = sameDay;
            if (rule == 3) {
                day = sameDay.dayOfMonth().withMaximumValue();
            } else if (rule == 2 || rule == 4) {
                // The month's first day of the start's weekday, then the last such day (2) or the
                // one in the start's week of the month (4).
                DateTime first = sameDay.withDayOfMonth(1);
                first = first.plusDays((start.getDayOfWeek() - first.getDayOfWeek() + 7) % 7);
                day = first.plusWeeks(rule == 2 ? (sameDay.dayOfMonth().getMaximumValue() - first.getDayOfMonth()) / 7
                        : (start.getDayOfMonth() - 1) / 7);
            }
            if (day.getMonthOfYear() == sameDay.getMonthOfYear()) {
                days.add(day);
            }
        } else if (interval % 86400 == 0) {
            days.add(start.plusDays(period * (interval / 86400)));
        } else {
            days.add(start.plusSeconds(period * interval));
        }
        return days;
    }

    // The editors' writes. Each runs on the reader thread and then calls its callback there.

    private SupportSQLiteDatabase database() {
        return AlarmHelper.getEventsDatabase(context).getOpenHelper().getWritableDatabase();
    }

    /** A new event or task; one of a device-calendar type is written there first and stored under its import id. */
    public void insertEvent(Event event, boolean addToCalDAV, boolean showToasts, Function0 callback) {
        READER.execute(() -> {
            Event saved = event;
            if (addToCalDAV && config.isCaldavSyncEnabled() && event.getCalDAVCalendarId() != 0) {
                long calDAVId = AlarmHelper.getCalendarWriter(context).insertCalDAVEvent(event);
                saved = copyOf(event, event.getId(), event.getStartTS(), event.getRepeatInterval(), event.getParentId(),
                        event.getRepetitionExceptions(), event.getCalDAVCalendarId() + "-" + calDAVId);
            }
            afterSave(eventsDao.insertOrUpdate(saved), showToasts);
            callback.invoke();
        });
    }

    /** The whole stored event (every occurrence of a repeating one) takes the edited values. */
    public void applyToEvent(Event event, boolean updateAtCalDAV, Function0 callback) {
        READER.execute(() -> {
            afterSave(eventsDao.insertOrUpdate(event), false);
            if (updateAtCalDAV && config.isCaldavSyncEnabled() && event.getCalDAVCalendarId() != 0) {
                AlarmHelper.getCalendarWriter(context).updateCalDAVEvent(event);
            }
            callback.invoke();
        });
    }

    /**
     * Only the occurrence starting at occurrenceTs changes: the series gets an exception for that
     * day, and the edited values become a one-time event (its parent the series) at that date.
     */
    public void applyToOccurrence(Event event, long occurrenceTs, boolean updateAtCalDAV, Function0 callback) {
        READER.execute(() -> {
            Event stored = eventsDao.getEventOrTaskWithId(event.getId());
            if (stored != null) {
                addRepetitionException(stored, occurrenceTs);
                long start = occurrenceTs + event.getStartTS() - stored.getStartTS();
                afterSave(eventsDao.insertOrUpdate(copyOf(event, null, start, 0, stored.getId(), new ArrayList(), "")), false);
                afterSave(stored.getId(), false);
            }
            callback.invoke();
        });
    }

    /**
     * The occurrence at fromTs and the later ones change: the series ends before fromTs and a new
     * series with the edited values starts there. From the first occurrence on it is the whole
     * event.
     */
    public void applyToRange(Event event, long fromTs, long toTs, boolean updateAtCalDAV, Function0 callback) {
        READER.execute(() -> {
            Event stored = eventsDao.getEventOrTaskWithId(event.getId());
            if (stored == null || fromTs <= stored.getStartTS()) {
                afterSave(eventsDao.insertOrUpdate(event), false);
            } else {
                database().execSQL("UPDATE events SET repeat_limit = ? WHERE id = ?", new Object[]{fromTs - 1, stored.getId()});
                long start = fromTs + event.getStartTS() - stored.getStartTS();
                afterSave(eventsDao.insertOrUpdate(copyOf(event, null, start, event.getRepeatInterval(), 0L, event.getRepetitionExceptions(), "")), false);
                afterSave(stored.getId(), false);
            }
            callback.invoke();
        });
    }

    /** The saved row's next reminder is armed, and the list widgets reload. */
    private void afterSave(long id, boolean showToasts) {
        AlarmHelper.scheduleNextEventReminder(context, eventsDao.getEventOrTaskWithId(id), showToasts);
        AlarmHelper.updateWidgets(context);
    }

    private Event copyOf(Event event, Long id, long start, int repeatInterval, long parentId, List exceptions, String importId) {
        return new Event(id, start, start + event.getEndTS() - event.getStartTS(), event.getTitle(), event.getLocation(),
                event.getDescription(), event.getReminder1Minutes(), event.getReminder2Minutes(), event.getReminder3Minutes(),
                event.getReminder1Type(), event.getReminder2Type(), event.getReminder3Type(), repeatInterval,
                repeatInterval == 0 ? 0 : event.getRepeatRule(), repeatInterval == 0 ? 0L : event.getRepeatLimit(), exceptions,
                event.getAttendees(), importId, event.getTimeZone(), event.getFlags(), event.getEventType(), parentId,
                System.currentTimeMillis(), event.getSource(), event.getAvailability(), event.getColor(), event.getType(),
                event.getStatus());
    }

    /** The occurrence's day (YYYYMMdd, default zone) joins the series' exceptions. */
    private void addRepetitionException(Event stored, long occurrenceTs) {
        String dayCode = new DateTime(occurrenceTs * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd");
        stored.addRepetitionException(dayCode);
        String exceptions = ((ActivityComponentBuilderImpl) eventsDao.convertersOrHandler).fromRepetitionExceptions(stored.getRepetitionExceptions());
        database().execSQL("UPDATE events SET repetition_exceptions = ? WHERE id = ?", new Object[]{exceptions, stored.getId()});
    }

    /** The series ends before occurrenceTs; from its first occurrence on it is deleted. */
    public void deleteFromOccurrence(long id, long occurrenceTs) {
        Event stored = eventsDao.getEventOrTaskWithId(id);
        if (stored == null) {
            return;
        }
        if (occurrenceTs <= stored.getStartTS()) {
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(id);
            deleteEvents(ids, true);
        } else {
            database().execSQL("UPDATE events SET repeat_limit = ? WHERE id = ?", new Object[]{occurrenceTs - 1, id});
        }
    }

    /**
     * The events, their edited single occurrences and the tasks' completion rows; with
     * deleteFromCalDAV and sync on, a device-calendar event's row there too.
     */
    public void deleteEvents(List ids, boolean deleteFromCalDAV) {
        SupportSQLiteDatabase db = database();
        for (Object id : ids) {
            Event event = eventsDao.getEventOrTaskWithId((Long) id);
            if (deleteFromCalDAV && event != null && config.isCaldavSyncEnabled() && event.getCalDAVCalendarId() != 0) {
                context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.getCalDAVEventId()), null, null);
                AlarmHelper.getCalendarWriter(context).refreshEventCalendar(event);
            }
            db.execSQL("DELETE FROM events WHERE id = ? OR parent_id = ?", new Object[]{id, id});
            db.execSQL("DELETE FROM tasks WHERE task_id = ?", new Object[]{id});
        }
        AlarmHelper.updateWidgets(context);
    }

    /** Whether the task's occurrence at occurrenceTs is marked done (a row in tasks). */
    public boolean isTaskCompleted(Event task, long occurrenceTs) {
        try (Cursor cursor = database().query("SELECT COUNT(*) FROM tasks WHERE task_id = ? AND start_ts = ?", new Object[]{task.getId(), occurrenceTs})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /**
     * Marks the task's occurrence done or not done: a tasks row (task_id, start_ts); a one-time
     * task also carries the completed flag in its events row.
     */
    public void updateTaskCompletion(Event task, long occurrenceTs, boolean completed, Function0 callback) {
        READER.execute(() -> {
            SupportSQLiteDatabase db = database();
            if (completed) {
                db.execSQL("INSERT OR REPLACE INTO tasks (task_id, start_ts) VALUES (?, ?)", new Object[]{task.getId(), occurrenceTs});
            } else {
                db.execSQL("DELETE FROM tasks WHERE task_id = ? AND start_ts = ?", new Object[]{task.getId(), occurrenceTs});
            }
            if (task.getRepeatInterval() == 0) {
                int flags = completed ? task.getFlags() | Event.FLAG_TASK_COMPLETED : task.getFlags() & ~Event.FLAG_TASK_COMPLETED;
                db.execSQL("UPDATE events SET flags = ? WHERE id = ?", new Object[]{flags, task.getId()});
            }
            callback.invoke();
        });
    }

    /** The event type mapped to a device (CalDAV) calendar, or null when none is. */
    public EventType getEventTypeForCalendar(int calendarId) {
        try (Cursor c = database().query("SELECT id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type FROM event_types WHERE caldav_calendar_id = ?", new Object[]{calendarId})) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new EventType(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), c.getString(4), c.getString(5), c.getInt(6));
        }
    }

    // The export's iCalendar items (RFC 5545): times in UTC, all-day items as dates.

    public static void writeEvent(AlarmScheduler scheduler, Writer writer, Event event) throws IOException {
        Intrinsics.writeLn(writer, "BEGIN:VEVENT");
        writeCommon(writer, event);
        Intrinsics.writeLn(writer, "DTSTART" + icsTime(event.getStartTS(), event.getIsAllDay()));
        Intrinsics.writeLn(writer, "DTEND" + icsTime(event.getIsAllDay() ? event.getEndTS() + 86400 : event.getEndTS(), event.getIsAllDay()));
        Intrinsics.writeLn(writer, "END:VEVENT");
    }

    public static void writeTask(AlarmScheduler scheduler, Writer writer, Event task) throws IOException {
        Intrinsics.writeLn(writer, "BEGIN:VTODO");
        writeCommon(writer, task);
        Intrinsics.writeLn(writer, "DTSTART" + icsTime(task.getStartTS(), task.getIsAllDay()));
        if (task.isTaskCompleted()) {
            Intrinsics.writeLn(writer, "STATUS:COMPLETED");
        }
        Intrinsics.writeLn(writer, "END:VTODO");
    }

    private static void writeCommon(Writer writer, Event event) throws IOException {
        String uid = event.getImportId();
        Intrinsics.writeLn(writer, "UID:" + (uid == null || uid.isEmpty() ? String.valueOf(event.getId()) : uid));
        Intrinsics.writeLn(writer, "DTSTAMP" + icsTime(event.getLastUpdated() / 1000L, false));
        Intrinsics.writeLn(writer, "SUMMARY:" + icsText(event.getTitle()));
        if (event.getDescription() != null && !event.getDescription().isEmpty()) {
            Intrinsics.writeLn(writer, "DESCRIPTION:" + icsText(event.getDescription()));
        }
        if (event.getLocation() != null && !event.getLocation().isEmpty()) {
            Intrinsics.writeLn(writer, "LOCATION:" + icsText(event.getLocation()));
        }
    }

    private static String icsTime(long ts, boolean allDay) {
        DateTime time = new DateTime(ts * 1000L, DateTimeZone.UTC);
        return allDay ? ";VALUE=DATE:" + time.toString("yyyyMMdd") : ":" + time.toString("yyyyMMdd'T'HHmmss'Z'");
    }

    private static String icsText(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }

    /**
     * The events of fromTS..toTS (epoch seconds) as list rows (ListEvent, by start time), handed to
     * callback on the reader thread.
     */
    public void loadEvents(long fromTS, long toTS, long eventId, boolean applyTypeFilter, String searchQuery, Function1 callback) {
        getEvents(this, fromTS, toTS, eventId, searchQuery, (Function1) events -> callback.invoke(AlarmHelper.buildListItems(context, (List) events, false, false)), 0);
    }
}
