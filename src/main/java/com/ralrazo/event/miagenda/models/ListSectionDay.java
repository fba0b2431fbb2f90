/*
 * Holds one day header of the event list. ListEvent.addSectionDays fills it with a formatted title
 * and with the today and past flags it gets by comparing day codes as strings.
 */
package com.ralrazo.event.miagenda.models;

/**
 * A day header of the event list; code is the day code (yyyyMMdd).
 */
public class ListSectionDay extends ListItem {
    private final String title;
    private final String code;
    private final boolean isToday;
    private final boolean isPastSection;

    public ListSectionDay(String title, String code, boolean isToday, boolean isPastSection) {
        this.title = title;
        this.code = code;
        this.isToday = isToday;
        this.isPastSection = isPastSection;
    }

    public String getTitle() { return title; }
    public String getCode() { return code; }
    public boolean isToday() { return isToday; }
    public boolean isPastSection() { return isPastSection; }
}
