/*
 * Holds one row of the events table as a mutable object, and works out from its raw fields what
 * other code needs. Flag tests give all-day, past, task and completed state. The three fixed
 * reminder slots become a reminder list. The time zone falls back to the default, and the CalDAV
 * calendar and event ids are parsed out of source and importId. addRepetitionException swaps in a
 * new exception list instead of changing the one it holds.
 */
package com.ralrazo.event.miagenda.models;

import android.provider.CalendarContract;

import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the events table: an event (type 0) or a task (type 1).
 */
public class Event {
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_TASK = 1;
    /** Minutes value of an unused reminder slot. */
    public static final int REMINDER_OFF = -1;
    /**
     * Bits of the flags field; getIsAllDay, isPastEvent and isTaskCompleted each test one of them,
     * and several can be set at once.
     */
    public static final int FLAG_ALL_DAY = 1;
    public static final int FLAG_IS_IN_PAST = 2;
    public static final int FLAG_TASK_COMPLETED = 4;
    /** CalDAV events carry source "caldav-<calendar id>" and import id "<calendar id>-<event id>". */
    public static final String CALDAV_SOURCE_PREFIX = "caldav-";

    private Long id;
    /**
     * Start and end are in seconds, since isPastEvent compares endTS with the clock in
     * milliseconds divided by 1000.
     */
    private long startTS;
    private long endTS;
    private String title;
    private String location;
    private String description;
    private int reminder1Minutes;
    private int reminder2Minutes;
    private int reminder3Minutes;
    private int reminder1Type;
    private int reminder2Type;
    private int reminder3Type;
    private int repeatInterval;
    private int repeatRule;
    private long repeatLimit;
    /**
     * Must not be null, because addRepetitionException copies it before adding.
     */
    private List<String> repetitionExceptions;
    /**
     * Must not be null, because isAttendeeInviteDeclined iterates it directly.
     */
    private List<Attendee> attendees;
    private String importId;
    private String timeZone;
    private int flags;
    private long eventType;
    private long parentId;
    private long lastUpdated;
    private String source;
    private int availability;
    private int color;
    private int type;
    private int status;

    public Event(Long id, long startTS, long endTS, String title, String location, String description,
                 int reminder1Minutes, int reminder2Minutes, int reminder3Minutes,
                 int reminder1Type, int reminder2Type, int reminder3Type,
                 int repeatInterval, int repeatRule, long repeatLimit, List repetitionExceptions, List attendees,
                 String importId, String timeZone, int flags, long eventType, long parentId, long lastUpdated,
                 String source, int availability, int color, int type, int status) {
        this.id = id;
        this.startTS = startTS;
        this.endTS = endTS;
        this.title = title;
        this.location = location;
        this.description = description;
        this.reminder1Minutes = reminder1Minutes;
        this.reminder2Minutes = reminder2Minutes;
        this.reminder3Minutes = reminder3Minutes;
        this.reminder1Type = reminder1Type;
        this.reminder2Type = reminder2Type;
        this.reminder3Type = reminder3Type;
        this.repeatInterval = repeatInterval;
        this.repeatRule = repeatRule;
        this.repeatLimit = repeatLimit;
        this.repetitionExceptions = repetitionExceptions;
        this.attendees = attendees;
        this.importId = importId;
        this.timeZone = timeZone;
        this.flags = flags;
        this.eventType = eventType;
        this.parentId = parentId;
        this.lastUpdated = lastUpdated;
        this.source = source;
        this.availability = availability;
        this.color = color;
        this.type = type;
        this.status = status;
    }

    public Long getId() { return id; }
    public long getStartTS() { return startTS; }
    public void setStartTS(long startTS) { this.startTS = startTS; }
    public long getEndTS() { return endTS; }
    public void setEndTS(long endTS) { this.endTS = endTS; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLocation() { return location; }
    public String getDescription() { return description; }
    public int getReminder1Minutes() { return reminder1Minutes; }
    public int getReminder2Minutes() { return reminder2Minutes; }
    public int getReminder3Minutes() { return reminder3Minutes; }
    public int getReminder1Type() { return reminder1Type; }
    public int getReminder2Type() { return reminder2Type; }
    public int getReminder3Type() { return reminder3Type; }
    public int getRepeatInterval() { return repeatInterval; }
    public int getRepeatRule() { return repeatRule; }
    public long getRepeatLimit() { return repeatLimit; }
    public List<String> getRepetitionExceptions() { return repetitionExceptions; }
    public List<Attendee> getAttendees() { return attendees; }
    public String getImportId() { return importId; }
    public String getTimeZone() { return timeZone; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public int getFlags() { return flags; }
    public long getEventType() { return eventType; }
    public long getParentId() { return parentId; }
    public long getLastUpdated() { return lastUpdated; }
    public String getSource() { return source; }
    public int getAvailability() { return availability; }
    public int getColor() { return color; }
    public int getType() { return type; }
    public int getStatus() { return status; }

    public boolean getIsAllDay() { return (flags & FLAG_ALL_DAY) != 0; }
    /**
     * True if the past flag is set, or if the end lies strictly before now. For example, endTS 100
     * with a clock of 100500 ms gives now 100, and since 100 < 100 is false the event is not past.
     */
    public boolean isPastEvent() { return (flags & FLAG_IS_IN_PAST) != 0 || endTS < System.currentTimeMillis() / 1000L; }
    public boolean isTask() { return type == TYPE_TASK; }
    /**
     * A completed bit on a row whose type is not 1 is ignored.
     */
    public boolean isTaskCompleted() { return isTask() && (flags & FLAG_TASK_COMPLETED) != 0; }
    public boolean isEventCanceled() { return status == CalendarContract.Events.STATUS_CANCELED; }

    public boolean isAttendeeInviteDeclined() {
        // Only the attendee marked as the user counts; a decline by any other guest leaves the
        // result false.
        for (Attendee attendee : attendees) {
            if (attendee.isMe() && attendee.getStatus() == CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED) {
                return true;
            }
        }
        return false;
    }

    /** The reminder slots in use, in slot order. */
    public List<Reminder> getReminders() {
        List<Reminder> reminders = new ArrayList<>();
        // Slots keep their fixed order, and each slot carries its type unchanged. For example,
        // minutes 10, -1 and 60 give two reminders, for 10 and for 60, in that order.
        int[][] slots = {{reminder1Minutes, reminder1Type}, {reminder2Minutes, reminder2Type}, {reminder3Minutes, reminder3Type}};
        for (int[] slot : slots) {
            if (slot[0] != REMINDER_OFF) {
                reminders.add(new Reminder(slot[0], slot[1]));
            }
        }
        return reminders;
    }

    public String getTimeZoneString() {
        // A null or empty zone falls back to the Joda default zone's id, so the result is never
        // empty.
        return timeZone == null || timeZone.isEmpty() ? DateTimeZone.getDefault().getID() : timeZone;
    }

    public void addRepetitionException(String dayCode) {
        // Copies before adding, so the previous list object is left as it was; a day code already
        // present is added again.
        List<String> exceptions = new ArrayList<>(repetitionExceptions);
        exceptions.add(dayCode);
        repetitionExceptions = exceptions;
    }

    public int getCalDAVCalendarId() {
        // For example, source "caldav-12" gives 12. A null source, or one without the prefix,
        // gives 0, and a non-numeric rest throws NumberFormatException.
        return source != null && source.startsWith(CALDAV_SOURCE_PREFIX)
                ? Integer.parseInt(source.substring(CALDAV_SOURCE_PREFIX.length())) : 0;
    }

    public long getCalDAVEventId() {
        // Only the text after the last dash is parsed. For example, "12-345" gives 345 and "a-b-7"
        // gives 7, while a null id or one with no dash gives 0.
        int dash = importId == null ? -1 : importId.lastIndexOf('-');
        return dash < 0 ? 0L : Long.parseLong(importId.substring(dash + 1));
    }
}
