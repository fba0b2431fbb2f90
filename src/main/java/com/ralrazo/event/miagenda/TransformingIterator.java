/*
 * Wraps a source iterator lazily. hasNext asks the source, and next maps each source item through
 * the transform only when it is requested.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

/** Iterates a source iterator, handing out each item through the transform. */
public final class TransformingIterator implements Iterator, CollectionMarker {
    private final Iterator source;
    private final ValueMapper transform;

    public TransformingIterator(Iterator source, ValueMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.transform.invoke(this.source.next());
    }

    @Override
    public void remove() {
        // Removal always throws, so no item leaves the source through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
