package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.RandomAccess;

/**
 * A list that never changes after it is built. Its elements may be a window of a larger array,
 * which the internal accessors expose so that copies can be taken without iterating.
 */
public abstract class ImmutableList extends java.util.AbstractList implements RandomAccess {
    public static final ListIter EMPTY_ITERATOR = new ListIter(Collections.emptyList(), 0);

    /** The end of this list's window in its backing array. */
    public abstract int internalSize();

    /** Copies the elements to the start of dst and returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int arrayOffset();

    /** Whether the elements are only part of the backing array. */
    public abstract boolean isPartialArray();

    @Override
    public ListIter listIterator(int index) {
        return new ListIter(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("from: " + fromIndex + ", to: " + toIndex + ", size: " + size());
        }
        // The sub-list shares the backing array: only the window moves.
        return new RegularImmutableList(internalArray(), arrayOffset() + fromIndex, toIndex - fromIndex);
    }

    /** The same elements in the opposite order. */
    public ImmutableList reverse() {
        int size = size();
        Object[] reversed = new Object[size];
        for (int i = 0; i < size; i++) {
            reversed[i] = get(size - 1 - i);
        }
        return new RegularImmutableList(reversed, 0, size);
    }
}
