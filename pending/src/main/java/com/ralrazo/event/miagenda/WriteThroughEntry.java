/*
 * Map entry handed out during iteration that keeps its own copy of the value and, on setValue,
 * also writes the new value into the backing map when the key is still present. After that write
 * it re-aligns the iterator that owns it so iteration can continue.
 */
package com.ralrazo.event.miagenda;

import java.util.NoSuchElementException;

public final class WriteThroughEntry extends ReadOnlyMapEntry {
    public Object writtenValue;
    public final MapEntryIterator mapIterator;

    @Override // com.ralrazo.event.miagenda.ReadOnlyMapEntry, java.util.Map.Entry
    public final Object getValue() {
        return this.writtenValue;
    }

    @Override // com.ralrazo.event.miagenda.ReadOnlyMapEntry, java.util.Map.Entry
    public final Object setValue(Object value) {
        Object oldValue = this.writtenValue;
        this.writtenValue = value;
        EntryIteratorDelegate entryIteratorDelegate = this.mapIterator.baseIterator;
        MapSource map = entryIteratorDelegate.map;
        Object key = this.key;
        // If the key has since been removed from the map, only the local value changes and the map
        // is left as it is.
        if (map.containsKey(key)) {
            if (entryIteratorDelegate.hasNext) {
                if (!entryIteratorDelegate.hasNext) {
                    throw new NoSuchElementException();
                }
                // The key at the iterator's current position is captured before put, because put
                // may reshape the map's structure.
                ReadOnlyArrayIterator readOnlyArrayIterator = entryIteratorDelegate.path[entryIteratorDelegate.pathIndex];
                Object currentKey = readOnlyArrayIterator.array[readOnlyArrayIterator.index];
                map.put(key, value);
                // Rebuilds the iterator's path from the map's root down to the captured key, so
                // iteration resumes at the same element after the write.
                entryIteratorDelegate.resetPath(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
            } else {
                map.put(key, value);
            }
            // Matching expectedModCount to the map's modCount keeps the iterator's count in step
            // with this write.
            entryIteratorDelegate.expectedModCount = map.modCount;
        }
        return oldValue;
    }

    public WriteThroughEntry(MapEntryIterator mapIterator, Object key, Object value) {
        super(key, value);
        this.mapIterator = mapIterator;
        this.writtenValue = value;
    }
}
