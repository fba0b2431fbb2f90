/*
 * Keeps one event occurrence for list display, with its flags already worked out and all fields
 * final. addSectionDays puts a ListSectionDay header in front of each new day in a list of events.
 * Two values are equal when id and start time match, so different occurrences of one repeating
 * event stay distinct.
 */
package com.ralrazo.event.miagenda.models;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An event row of the event list and the list widget.
 */
public class ListEvent extends ListItem {
    private final long id;
    private final long startTS;
    private final long endTS;
    private final String title;
    private final String description;
    private final boolean isAllDay;
    private final int color;
    private final String location;
    private final boolean isPastEvent;
    private final boolean isRepeatable;
    private final boolean isTask;
    private final boolean isTaskCompleted;
    private final boolean isAttendeeInviteDeclined;
    private final boolean isEventCanceled;

    public ListEvent(long id, long startTS, long endTS, String title, String description, boolean isAllDay, int color,
                     String location, boolean isPastEvent, boolean isRepeatable, boolean isTask, boolean isTaskCompleted,
                     boolean isAttendeeInviteDeclined, boolean isEventCanceled) {
        this.id = id;
        this.startTS = startTS;
        this.endTS = endTS;
        this.title = title;
        this.description = description;
        this.isAllDay = isAllDay;
        this.color = color;
        this.location = location;
        this.isPastEvent = isPastEvent;
        this.isRepeatable = isRepeatable;
        this.isTask = isTask;
        this.isTaskCompleted = isTaskCompleted;
        this.isAttendeeInviteDeclined = isAttendeeInviteDeclined;
        this.isEventCanceled = isEventCanceled;
    }

    /**
     * The events, in their order, with a day header before the first event of each day.
     */
    public static ArrayList<ListItem> addSectionDays(ArrayList<ListEvent> events) {
        ArrayList<ListItem> items = new ArrayList<>();
        // Today and each event are formatted with the same zero-padded pattern in the default
        // zone, so comparing the codes as strings follows their date order.
        String today = DateTime.now().toString("YYYYMMdd");
        // The empty code never matches a real one, so the first event always gets a header, while
        // an empty input gives an empty result.
        String previousCode = "";
        for (ListEvent event : events) {
            // startTS is in seconds, and Joda takes milliseconds.
            DateTime start = new DateTime(event.startTS * 1000L);
            String code = start.toString("YYYYMMdd");
            // Only a change from the previous event starts a header, so the input must be sorted
            // by day. For example, day codes A, B, A yield three headers.
            if (!code.equals(previousCode)) {
                // A code that sorts before today's marks the section as past, and one equal to it
                // marks it as today; a later code is neither.
                items.add(new ListSectionDay(start.toString("EEEE, d MMMM yyyy"), code, code.equals(today), code.compareTo(today) < 0));
                previousCode = code;
            }
            items.add(event);
        }
        return items;
    }

    public long getId() { return id; }
    public long getStartTS() { return startTS; }
    public long getEndTS() { return endTS; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public boolean isAllDay() { return isAllDay; }
    public int getColor() { return color; }
    public String getLocation() { return location; }
    public boolean isPastEvent() { return isPastEvent; }
    public boolean isRepeatable() { return isRepeatable; }
    public boolean isTask() { return isTask; }
    public boolean isTaskCompleted() { return isTaskCompleted; }
    public boolean isAttendeeInviteDeclined() { return isAttendeeInviteDeclined; }
    public boolean isEventCanceled() { return isEventCanceled; }

    @Override
    public boolean equals(Object other) {
        // Every field other than id and startTS is ignored, which matches hashCode.
        return other instanceof ListEvent && ((ListEvent) other).id == id && ((ListEvent) other).startTS == startTS;
    }

    /** The list's selection key: one occurrence of one event. */
    @Override
    public int hashCode() {
        return Objects.hash(id, startTS);
    }
}
