/*
 * Walks either a ByteString or a ValueArray in order; the constructor that ran sets kind to 0 or
 * 1, and next casts source to match. Both kinds stop at a size read once at construction, throw
 * NoSuchElementException past it, and reject remove.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    // 0: ByteString, 1: ValueArray
    public final int kind;
    public final Object source;
    public int index;
    /**
     * Captured from the source's size() when constructed; later bounds checks use this field, not
     * the source.
     */
    public final int size;

    public ArrayIterator(ByteString byteString) {
        this.kind = 0;
        this.source = byteString;
        this.index = 0;
        this.size = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        // Both branches apply the same test: more elements remain while index is below size.
        switch (this.kind) {
            case 0:
                break;
            default:
                if (this.index >= this.size) {
                    return false;
                }
                return true;
        }
        if (this.index >= this.size) {
            return false;
        }
        return true;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                // Post-increment: with size 3, next returns positions 0, 1 and 2, and a fourth
                // call throws.
                int i = this.index;
                this.index = i + 1;
                return ((ByteString) this.source).byteAt(i);
            default:
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                Object[] values = ((ValueArray) this.source).values;
                int current = this.index;
                this.index = current + 1;
                return values[current];
        }
    }

    public ArrayIterator(ValueArray valueArray) {
        this.kind = 1;
        this.source = valueArray;
        this.index = 0;
        this.size = valueArray.size();
    }
}
