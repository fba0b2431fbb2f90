package com.ralrazo.event.miagenda;

/** An item holding one value; SortComparator orders items whose value is a FilterValue. */
public class PathRemapper {
    public Object value;
}
