package com.ralrazo.event.miagenda;

/** An item ordered by its order number (SortComparator type 18). */
public class OrderedItem {
    public int order;
}
