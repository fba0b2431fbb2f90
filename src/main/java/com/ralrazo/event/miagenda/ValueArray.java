package com.ralrazo.event.miagenda;

/**
 * A fixed array of values, read in order by ArrayIterator.
 */
public final class ValueArray {
    public final Object[] values;

    public ValueArray(Object[] values) {
        this.values = values;
    }

    public final int size() {
        return this.values.length;
    }
}
