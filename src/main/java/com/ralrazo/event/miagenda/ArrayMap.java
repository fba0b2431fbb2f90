package com.ralrazo.event.miagenda;

/**
 * A map kept in parallel arrays: keys[i] maps to values[i]. The values array is made on the first
 * write (see ArrayMapEntry.setValue). Once frozen (read-only) the map refuses changes.
 */
public final class ArrayMap {
    public Object[] keys;
    public Object[] values;
    public boolean isReadOnly;

    public final void checkNotFrozen() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
