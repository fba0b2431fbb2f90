/*
 * Exposes one key of a CompactMap as a live Map.Entry. The key is fixed at construction, while the
 * value is read and written through the map on each call. When the map reports a delegate Map,
 * every value access goes to it by key. Otherwise the entry uses its cached slot index and
 * re-checks it with syncIndex before each access, because inserts or removals can shift keys to
 * other slots.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;

public final class MapEntryView implements Map.Entry {
    public final CompactMap map;
    public final Object key;
    public int index;

    public MapEntryView(CompactMap map, int index) {
        this.map = map;
        // The index must be a valid slot when the view is made, since the key is read from it
        // once.
        this.key = map.keys()[index];
        this.index = index;
    }

    // Re-resolves the cached index if the map was modified since it was taken
    public final void syncIndex() {
        // The index is stale when it is out of range or its slot now holds another key. Callers
        // treat the -1 from indexOf as the key being gone.
        if (this.index >= this.map.size() || this.index < 0 || !BundleCompat2.equal(this.key, this.map.keys()[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        syncIndex();
        if (this.index == -1) {
            return null;
        }
        return this.map.values()[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        syncIndex();
        if (this.index == -1) {
            // If the key was removed, setValue re-inserts it with put and returns null. The index
            // stays -1 until the next syncIndex finds the new slot.
            this.map.put(this.key, value);
            return null;
        }
        Object oldValue = this.map.values()[this.index];
        // Writes straight into the values array, so the map's key layout and size stay unchanged.
        this.map.values()[this.index] = value;
        return oldValue;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object k = getKey();
        Object v = getValue();
        // Uses the Map.Entry hash rule: the key hash XOR the value hash, with null counted as 0.
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return BundleCompat2.equal(getKey(), e.getKey()) && BundleCompat2.equal(getValue(), e.getValue());
    }

    @Override
    public final String toString() {
        return String.valueOf(getKey()) + "=" + getValue();
    }
}
