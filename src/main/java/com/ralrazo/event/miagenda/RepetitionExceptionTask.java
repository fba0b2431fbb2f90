/*
 * Loads an event by id, records the occurrence's local day as a repetition exception, saves the
 * updated exception list and reschedules reminders. When addToCalDAV is true and CalDAV sync is
 * enabled, it also inserts a cancelled exception row for that occurrence into the system calendar
 * provider and refreshes the event's calendar. An unknown id makes it do nothing, and every path
 * returns Unit.
 */
package com.ralrazo.event.miagenda;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import com.ralrazo.event.miagenda.models.Event;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adds a repetition exception for one occurrence of an event and, if requested,
 * writes a cancelled instance to the system calendar.
 */
public final class RepetitionExceptionTask extends Lambda implements Function0 {
    public final AlarmScheduler scheduler;
    public final long eventId;
    /**
     * Occurrence start in epoch seconds; it is scaled by 1000 for the millisecond-based date and
     * provider APIs.
     */
    public final long occurrenceTS;
    public final boolean addToCalDAV;

    public RepetitionExceptionTask(AlarmScheduler alarmScheduler, long j, long j2, boolean z) {
        super(0);
        this.scheduler = alarmScheduler;
        this.eventId = j;
        this.occurrenceTS = j2;
        this.addToCalDAV = z;
    }

    @Override
    public final Object invoke() {
        Event eventObjectFromId = ((EventDao) this.scheduler.eventsDao).getEventWithId(this.eventId);
        if (eventObjectFromId != null) {
            long startMillis = this.occurrenceTS * 1000L;
            // Formatted in the device's default zone, so the exception names the local calendar
            // day, as year, month and day digits with no separators.
            String dayCode = new DateTime(startMillis, DateTimeZone.getDefault()).toString("YYYYMMdd");
            NullChecks.checkNotNull(dayCode);
            eventObjectFromId.addRepetitionException(dayCode.length() > 0 ? dayCode : "0");
            // The full exception list, not just the new day, is stringified and handed to the DAO.
            String exceptions = eventObjectFromId.getRepetitionExceptions().toString();
            ((EventDao) this.scheduler.eventsDao).updateRepetitionExceptions(this.eventId, exceptions);
            Context context = (Context) this.scheduler.context;
            // Runs after the exception is added, so scheduling sees the updated event object.
            AlarmHelper.scheduleNextReminder(context, eventObjectFromId, false);
            if (this.addToCalDAV && ((CalendarSettings) this.scheduler.config).isCaldavSyncEnabled()) {
                CalendarWriter calendarWriter = AlarmHelper.getCalendarWriter(context);
                Context writerContext = (Context) calendarWriter.context;
                Uri uri = CalendarContract.Events.CONTENT_URI;
                boolean isAllDay = eventObjectFromId.getIsAllDay();
                if (isAllDay) {
                    // all-day instances start at midnight UTC
                    DateTime dateTime = new DateTime(startMillis, DateTimeZone.UTC);
                    DateTimeZone dateTimeZone = DateTimeZone.UTC;
                    NullChecks.checkExpressionValue(dateTimeZone, "UTC");
                    // withZoneRetainFields keeps the stored year, month and day, so the zone offset
                    // doesn't shift the date.
                    DateTime dateTimeWithZoneRetainFields = dateTime.withTimeAtStartOfDay().withZoneRetainFields(dateTimeZone);
                    NullChecks.checkExpressionValue(dateTimeWithZoneRetainFields, "withZoneRetainFields(...)");
                    // Example: an occurrence at 15:30 UTC becomes 00:00 UTC of that same UTC date,
                    // in milliseconds.
                    startMillis = ActivityUtils.toEpochSeconds(dateTimeWithZoneRetainFields) * 1000L;
                }
                // Length comes from the event's own start and end seconds, e.g. a 3600 s event
                // gives dtend 3,600,000 ms after dtstart.
                long duration = (eventObjectFromId.getEndTS() - eventObjectFromId.getStartTS()) * 1000L;
                ContentValues contentValues = new ContentValues();
                contentValues.put("calendar_id", Integer.valueOf(eventObjectFromId.getCalDAVCalendarId()));
                contentValues.put("dtstart", Long.valueOf(startMillis));
                contentValues.put("dtend", Long.valueOf(duration + startMillis));
                contentValues.put("eventTimezone", eventObjectFromId.getTimeZoneString());
                contentValues.put("original_id", Long.valueOf(eventObjectFromId.getCalDAVEventId()));
                // Equal to dtstart, marking which instance of the original_id series this row
                // overrides.
                contentValues.put("originalInstanceTime", Long.valueOf(startMillis));
                // 2 is CalendarContract's cancelled status.
                contentValues.put("eventStatus", 2);
                if (isAllDay) {
                    contentValues.put("originalAllDay", (Integer) 1);
                } else {
                    contentValues.put("originalAllDay", (Integer) 0);
                }
                // Failures of the insert or the refresh are caught together and shown as a toast;
                // the local exception saved above stays in place.
                try {
                    writerContext.getContentResolver().insert(uri, contentValues);
                    calendarWriter.refreshEventCalendar(eventObjectFromId);
                } catch (Exception e) {
                    SharedUtils.showErrorToast(writerContext, e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
