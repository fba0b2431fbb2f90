/*
 * Iterates a MapBuilder by slot index, yielding entries for kind 0, values for kind 1 and keys for
 * any other kind. Each next call first runs checkForComodification against the modCount captured
 * at construction. It then advances index, records lastIndex and calls skipEmptySlots before
 * returning.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends ScatterIterator implements Iterator, ImmutableListMarker {
    public final int kind;

    /**
     * lastIndex starts at -1, meaning nothing has been returned yet. The modCount is captured
     * before skipEmptySlots positions index for the first call.
     */
    public MapIterator(MapBuilder map, int kind) {
        super(0);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        this.skipEmptySlots();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                this.checkForComodification();
                int current = this.index;
                MapBuilder builder = (MapBuilder) this.map;
                // An index that has reached builder.size means iteration is exhausted, and
                // NoSuchElementException is thrown.
                if (current >= builder.size) {
                    throw new NoSuchElementException();
                }
                this.index = current + 1;
                this.lastIndex = current;
                // The entry is built from the builder and the slot index.
                ArrayMapEntry entry = new ArrayMapEntry(builder, current);
                this.skipEmptySlots();
                return entry;
            }
            case 1: {
                this.checkForComodification();
                int current = this.index;
                MapBuilder builder = (MapBuilder) this.map;
                if (current >= builder.size) {
                    throw new NoSuchElementException();
                }
                this.index = current + 1;
                this.lastIndex = current;
                Object element = builder.values[current];
                this.skipEmptySlots();
                return element;
            }
            default: {
                this.checkForComodification();
                int current = this.index;
                MapBuilder builder = (MapBuilder) this.map;
                if (current >= builder.size) {
                    throw new NoSuchElementException();
                }
                this.index = current + 1;
                this.lastIndex = current;
                // The keys array is required to be non-null here, and checkNotNull fails if it is
                // missing.
                Object[] entries = builder.keys;
                Intrinsics.checkNotNull(entries);
                Object element = entries[this.lastIndex];
                this.skipEmptySlots();
                return element;
            }
        }

    }
}
