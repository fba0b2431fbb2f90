package com.ralrazo.event.miagenda;

import java.util.Iterator;

/**
 * An iterator over an immutable collection, in its order; it removes nothing.
 */
public abstract class OrderedIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
