package com.ralrazo.event.miagenda.models;

import java.util.HashSet;

/**
 * One day of the year view: the colours of the event types that have events on it.
 */
public class DayYearly {
    public HashSet<Integer> eventColors;

    public DayYearly(HashSet<Integer> eventColors) {
        this.eventColors = eventColors;
    }

    /** The call form with defaults: bit 0 of mask set gives an empty colour set. */
    public DayYearly(HashSet<Integer> eventColors, int mask, Object unused) {
        this((mask & 1) != 0 ? new HashSet<>() : eventColors);
    }

    public boolean addColor(int color) {
        return eventColors.add(color);
    }
}
