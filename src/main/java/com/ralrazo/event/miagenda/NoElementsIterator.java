package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The shared iterator over nothing: hasNext is always false and next always throws.
 */
public final class NoElementsIterator implements Iterator, ImmutableListMarker {
    public static final NoElementsIterator INSTANCE = new NoElementsIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
