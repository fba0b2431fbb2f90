package com.ralrazo.event.miagenda;

import java.util.Map;

/**
 * Equality and hash follow the Map.Entry contract: key hash XOR value hash, with null counted as
 * 0. Any Map.Entry with equal key and value compares equal.
 */
public class ReadOnlyMapEntry implements Map.Entry,ImmutableJavaType {
    public final Object key;
    public final Object value;

    // Constructor with key and value
    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    // Method to get the key
    @Override
    public final Object getKey() {
        return key;
    }

    // Method to get the value
    @Override
    public Object getValue() {
        return value;
    }

    // Throw an exception as this is read-only
    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Equality check
    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so otherEntry is never null inside this block.
        if (obj instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) obj;

            // Ensure both key and value are equal
            return (otherEntry != null && Checks.areEqual(otherEntry.getKey(), this.key) &&
                    Checks.areEqual(otherEntry.getValue(), getValue()));
        }
        return false;
    }

    // Hash code generation
    @Override
    public final int hashCode() {
        int keyHash = key == null ? 0 : key.hashCode();
        Object currentValue = getValue();
        return (currentValue == null ? 0 : currentValue.hashCode()) ^ keyHash;
    }

    // String representation
    @Override
    public final String toString() {
        return key + "=" + getValue();
    }
}
