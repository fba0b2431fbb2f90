/*
 * Skipping is lazy: the source's iterator is taken at construction but nothing is read from it
 * until the first hasNext or next call, and each of those calls drains the remaining count first.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

/** Iterates a CountedSequence: its source with the first count items skipped. */
public final class CountedSequenceIterator implements Iterator, CollectionMarker {
    private final Iterator source;
    private int left;

    public CountedSequenceIterator(CountedSequence sequence) {
        this.source = sequence.source.iterator();
        this.left = sequence.count;
    }

    /**
     * Stops early if the source runs out, so a count of 5 over 3 items leaves left at 2 and
     * hasNext false; once left is 0, each later call costs one check.
     */
    private void skip() {
        while (this.left > 0 && this.source.hasNext()) {
            this.source.next();
            this.left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        skip();
        return this.source.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
