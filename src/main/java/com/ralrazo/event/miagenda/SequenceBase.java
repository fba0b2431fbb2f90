/*
 * Shows an ItemSource's entries as a Set. Iteration reads the map's list by index and then the
 * overflow map's entry iterator. size, contains, add, remove and clear pass through to the map.
 */
package com.ralrazo.event.miagenda;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set view of an ItemSource (kind 0, the only one built): it walks the sorted list and
 * then the overflow. Changes through the view change the map.
 */
public final class SequenceBase extends AbstractSet {
    public final ItemSource map;
    public final int kind;

    public SequenceBase(ItemSource map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            // Index of the entry last returned from the list. Once it reaches list.size(), the
            // walk has moved into the overflow.
            private int pos = -1;
            private boolean nextCalled;
            private Iterator overflowIterator;

            private Iterator overflow() {
                if (this.overflowIterator == null) {
                    this.overflowIterator = map.overflow.entrySet().iterator();
                }
                return this.overflowIterator;
            }

            @Override
            public boolean hasNext() {
                // Checking isEmpty first means the overflow iterator is not created when there is
                // nothing in it.
                return this.pos + 1 < map.list.size() || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                this.nextCalled = true;
                // Example: with 3 list entries, the fourth and fifth calls return overflow entries
                // while pos goes on past list.size().
                if (++this.pos < map.list.size()) {
                    return map.list.get(this.pos);
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                // Stops a second remove in a row, because each remove needs a fresh next.
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                map.checkMutable();
                if (this.pos < map.list.size()) {
                    // pos is decremented after the removal, so the next call's pre-increment lands
                    // on the entry that shifted into the freed slot. For example, removing index 1
                    // sets pos to 0, and next then returns the new index 1.
                    map.removeAt(this.pos--);
                } else {
                    // pos is past the list, so the entry last returned came from the overflow
                    // iterator, which removes that entry itself.
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Matches only when the key's stored value equals the entry's value. If get gives null, an
        // entry whose value is null also matches.
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public final boolean add(Object o) {
        // An entry already present with an equal value returns false and writes nothing.
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        // The key is removed only when its stored value matches too, so an entry carrying a
        // different value leaves the map unchanged.
        if (!contains(o)) {
            return false;
        }
        this.map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
