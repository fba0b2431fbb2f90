package com.ralrazo.event.miagenda;

/** A growable list of longs created with an initial capacity (androidx.collection MutableLongList under a new name). */
public final class LongContainer {

    public long[] content;
    public int size;

    public LongContainer(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
