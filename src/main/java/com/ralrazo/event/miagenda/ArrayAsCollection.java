package com.ralrazo.event.miagenda;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only Collection view of an array. When isVarargs is set the array is the caller's own
 * vararg copy, so toArray may hand it over instead of copying it.
 */
public final class ArrayAsCollection extends AbstractCollection implements ImmutableListMarker {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public final Object[] toArray() {
        Object[] array = this.values;
        if (this.isVarargs && array.getClass() == Object[].class) {
            return array;
        }
        return Arrays.copyOf(array, array.length, Object[].class);
    }
}
