package com.ralrazo.event.miagenda;

/**
 * One replacement in a text: the characters from start to end (both inclusive) give way to
 * replacement. path is the asset the replaced reference resolved to. value is the sort key, the
 * start offset, which SortComparator orders from the highest down.
 */
public final class ReverseItem {
    public final String path;
    public final int start;
    public final String replacement;
    public final int end;
    public final Integer value;

    public ReverseItem(String path, int start, String replacement, int end) {
        this.path = path;
        this.start = start;
        this.replacement = replacement;
        this.end = end;
        this.value = start;
    }
}
