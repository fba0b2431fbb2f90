/*
 * Gives a window onto an oo0o0Oo without copying it. The bounds are checked once when it is built,
 * and the size is fixed then. get moves each index on by fromIndex before reading the backing
 * list.
 */
package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

/**
 * Read-only view of list's elements from fromIndex (inclusive) to toIndex (exclusive).
 */
public final class o0OO00O extends oo0o0Oo implements RandomAccess {
    public final oo0o0Oo list;
    public final int fromIndex;
    public final int size;

    public o0OO00O(oo0o0Oo list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        int listSize = list.size();
        // The range is checked before the order. For example, with size 5, fromIndex 0 and toIndex
        // 6 throw IndexOutOfBoundsException, while 3 and 2 throw IllegalArgumentException.
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, not the backing list's, so reads outside
        // the window fail here.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
