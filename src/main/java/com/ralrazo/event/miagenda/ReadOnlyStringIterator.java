/*
 * Wraps another iterator, casting each element to String and refusing removal; every classId value
 * behaves the same way. The constructor does not set the iterator field, so it must be assigned
 * before hasNext or next is called.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class ReadOnlyStringIterator implements Iterator {
    public Iterator iterator;
    public final int classId;

    public ReadOnlyStringIterator(int classId) {
        this.classId = classId;
    }

    @Override
    public final boolean hasNext() {
        switch (this.classId) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.classId) {
            case 0:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.classId) {
            case 0:
                // remove always throws, so the wrapped collection cannot be changed through this
                // iterator.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
