/*
 * Live Map.Entry view of one slot in an ArrayMap: key and value are read from the map's parallel
 * keys and values arrays at a fixed index, so changes to the map show through. Writes go through
 * setValue, which checks the owner is not frozen and may allocate the values array.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, ImmutableListMarker {
    public final ArrayMap map;
    public final int index;
    public ArrayMapEntry(ArrayMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }
    
    /**
     * Equal to any Map.Entry whose key and value both match this slot's current key and value,
     * whatever its class.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        // The values array may be null until the first write, so reading a value before any
        // setValue fails the non-null check here.
        Object[] values = this.map.values;
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    /**
     * Hash is key hash XOR value hash, with null counted as 0; for example key hash 5 and value
     * hash 3 give 6.
     */
    @Override
    public final int hashCode() {
        Object part = this.getKey();
        int keyHash;
        if (part != null) {
            keyHash = part.hashCode();
        } else {
            keyHash = 0;
        }

        part = this.getValue();
        int valueHash = 0;
        if (part != null) {
            valueHash = part.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        ArrayMap owner = this.map;
        // The frozen check runs before any allocation or write, so a frozen map is left untouched.
        owner.checkNotFrozen();
        Object[] values = owner.values;
        // Lazily creates the values array with the same length as keys, so each key slot has a
        // matching value slot.
        if (values == null) {
            int length = owner.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            owner.values = values;
        }

        // Returns the old value, which is null for a freshly allocated array.
        Object previous = values[this.index];
        values[this.index] = value;
        return previous;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
