/*
 * Walks an oo0o0Oo in both directions, using the base iterator's mSkipCount as its cursor. The
 * cursor holds the index of the element next in line, so nextIndex returns it, and previousIndex
 * is one less. previous moves the cursor back before it reads.
 */
package com.ralrazo.event.miagenda;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only ListIterator of oo0o0Oo: an IndexedIterator over the list (kind 0) that starts before
 * the element at index (0..size) and can also walk back; set and add throw.
 */
public final class o0Oo0oo extends IndexedIterator implements ListIterator {

    public o0Oo0oo(oo0o0Oo list, int index) {
        super(list, 0);
        int size = list.size();
        // An index equal to size is allowed and puts the cursor after the last element, where
        // hasPrevious is true for a non-empty list.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.mSkipCount = index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.mSkipCount > 0;
    }

    @Override
    public final int nextIndex() {
        return this.mSkipCount;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back first, so with the cursor at 2, previous returns element 1 and
        // leaves the cursor at 1.
        int i = this.mSkipCount - 1;
        this.mSkipCount = i;
        // The base class keeps the list in mIterator, so it is cast back here for indexed access.
        return ((oo0o0Oo) this.mIterator).get(i);
    }

    @Override
    public final int previousIndex() {
        return this.mSkipCount - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
