/*
 * Map entry held by an ItemSource: its key is fixed, and its value changes only through setValue
 * once owner.checkMutable() allows it. compareTo orders entries by key alone, while equals and
 * hashCode follow the Map.Entry rules, so it equals any entry with an equal key and value.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;

/**
 * An entry of an ItemSource's sorted list; it sorts by key, and setting its value needs the map to
 * be mutable.
 */
public final class SmallEntry implements Map.Entry, Comparable {
    public final ItemSource owner;
    public final Comparable key;
    public Object value;

    public SmallEntry(ItemSource owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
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
    public final Object setValue(Object newValue) {
        // The check runs before the write, so a failing check leaves the old value in place.
        this.owner.checkMutable();
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public final int compareTo(Object other) {
        // other is cast to SmallEntry, so comparing with another entry type throws
        // ClassCastException, and a null key throws NullPointerException.
        return this.key.compareTo(((SmallEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return equal(this.key, entry.getKey()) && equal(this.value, entry.getValue());
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // The Map.Entry contract: key hash xor value hash.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
