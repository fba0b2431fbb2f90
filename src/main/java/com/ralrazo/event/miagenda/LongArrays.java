/*
 * Holds a shared zero-length long array, so callers that need an empty array can reuse one
 * instance.
 */
package com.ralrazo.event.miagenda;

import androidx.collection.MutableLongSet;

public abstract class LongArrays {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new MutableLongSet(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
