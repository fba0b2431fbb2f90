/*
 * Key/value Map.Entry with previous and next links for chaining entries in both directions. Key
 * and value are fixed at construction, and setValue always throws.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final Object key;
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedEntry)) {
            return false;
        } else {
            LinkedEntry entry = (LinkedEntry) other;
            // Equality only holds against another LinkedEntry with equal key and value. A null key
            // or value throws NullPointerException.
            return !this.key.equals(entry.key) || !this.value.equals(entry.value) ? false : true;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes. For example, hashes 6 and 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
