/*
 * Iterator over map entries that forwards every call to an EntryIteratorDelegate built from the
 * source map and eight EntryNodeImpl helpers. Each helper is constructed with a reference back to
 * this wrapper. hasNext reads the delegate's hasMore field instead of calling a method, and next
 * casts the delegate's result to Map.Entry.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, ImmutableListMarker {
    public final EntryIteratorDelegate iterator;

    public MapEntryIterator(MapSource map) {
        ReadOnlyArrayIterator[] nodeIterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeImpl(this);
        }
        this.iterator = new EntryIteratorDelegate(map, nodeIterators);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (Map.Entry) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
