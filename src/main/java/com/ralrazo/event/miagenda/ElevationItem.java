package com.ralrazo.event.miagenda;

/** An item ordered by its elevation (SortComparator types 24 and 25). */
public class ElevationItem {
    public float elevation;
}
