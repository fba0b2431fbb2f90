package com.ralrazo.event.miagenda;

/** An item ordered by its sort key (SortComparator type 6). */
public class SortableItem {
    public Comparable sortKey;
}
