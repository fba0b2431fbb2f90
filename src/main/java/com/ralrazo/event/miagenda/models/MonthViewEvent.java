package com.ralrazo.event.miagenda.models;

/**
 * An event bar of the month grid: where it starts and how many day cells it spans.
 */
public class MonthViewEvent {
    private final long startTS;
    private final int daysCnt;
    private final boolean isAllDay;

    public MonthViewEvent(long startTS, int daysCnt, boolean isAllDay) {
        this.startTS = startTS;
        this.daysCnt = daysCnt;
        this.isAllDay = isAllDay;
    }

    public long getStartTS() { return startTS; }
    public int getDaysCnt() { return daysCnt; }
    public boolean isAllDay() { return isAllDay; }
}
