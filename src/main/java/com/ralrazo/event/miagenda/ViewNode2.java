package com.ralrazo.event.miagenda;

/** A node with its bounds on screen; SortComparator orders nodes by them. */
public class ViewNode2 {
    public FilterValue bounds;

    public FilterValue getBounds() {
        return bounds;
    }
}
