package com.ralrazo.event.miagenda;

import java.util.Arrays;
import java.util.Iterator;

/** A sequence over the items of an array, from index start on. */
public final class ArraySequence implements EntryIterable {
    public final Object[] items;
    public final int start;

    public ArraySequence(Object[] items, int start) {
        this.items = items;
        this.start = start;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(items).subList(start, items.length).iterator();
    }
}
