package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a read-only list (oo0o0Oo), kind 0: walks the list by index with get, from index on.
 */
public class o0OOO0o implements Iterator, ImmutableListMarker {
    public final oo0o0Oo list;
    public final int kind;
    public int index;

    public o0OOO0o(oo0o0Oo list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return this.list.get(i);
    }
}
