/*
 * A single shared empty sequence: getAt returns that same instance for any count, and iterating it
 * yields no elements through NoElementsIterator.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class EmptySequence implements EntryIterable, IndexedSource {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final EntryIterable getAt(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
