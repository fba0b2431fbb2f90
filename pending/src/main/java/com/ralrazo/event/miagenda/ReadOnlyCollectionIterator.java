/*
 * Walks an ArrayBuilder's elements one segment at a time, yielding a BuilderSlice for each, and
 * rejects removal. Every method switches on kind, and iteration runs through kind 0, which only
 * the first constructor sets.
 */
package com.ralrazo.event.miagenda;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ReadOnlyCollectionIterator implements ImmutableListMarker, Iterator {
    public final ArrayBuilder collection;
    public int cursor;
    public final int end;
    public int expectedModCount;
    public final int kind;

    public ReadOnlyCollectionIterator(ArrayBuilder collection, int first, int end) {
        this.kind = 0;
        this.collection = collection;
        this.end = end;
        this.cursor = first;
        // The modification count is recorded now so that next can detect later changes to the
        // builder.
        this.expectedModCount = collection.modCount;
        // An iterator is refused for a builder already marked read-only.
        if (collection.isReadOnly) {
            throw new ConcurrentModificationException();
        }
    }

    public ReadOnlyCollectionIterator(ArrayBuilder collection, int cursor, SliceMarker sliceMarker, PreferencesHolder preferencesHolder) {
        this.kind = 1;
        this.collection = collection;
        this.end = cursor;
        this.cursor = collection.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // end is exclusive, so cursor equal to end means done.
                return this.cursor < this.end;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Fails fast if the builder changed after this iterator was made.
                if (this.collection.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                ArrayBuilder a = this.collection;
                int curr = this.cursor;
                // Advances by the length of the segment starting at the cursor. If segmentSize
                // reports 3 at position 4, this slice starts at 4 and the next call starts at 7.
                this.cursor = curr + FloatUtils.segmentSize(a.elements, curr);
                return new BuilderSlice(a, curr, this.expectedModCount);
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both kinds reject removal with the same message.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
