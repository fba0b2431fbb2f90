/*
 * Walks a list both ways from a starting cursor that sits between elements. next reads at the
 * cursor and then advances; previous steps back and then reads. set and add always throw.
 */
package com.ralrazo.event.miagenda;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over an immutable list, starting at the given position; it changes nothing.
 */
public final class ListIter extends OrderedIterator implements ListIterator {
    public final List list;
    public int position;

    /**
     * The cursor may equal the size, which starts it past the last element; anything outside
     * 0..size throws, e.g. position 5 on a 4-element list.
     */
    public ListIter(List list, int position) {
        if (position < 0 || position > list.size()) {
            throw new IndexOutOfBoundsException("index: " + position + ", size: " + list.size());
        }
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // At position 2, this returns element 2 and leaves the cursor at 3.
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // At position 3, this moves the cursor to 2 and returns element 2, the one next just
        // returned.
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
