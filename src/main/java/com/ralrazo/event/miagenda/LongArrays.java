package com.ralrazo.event.miagenda;

public abstract class LongArrays {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongContainer(0);
        // Shared zero-length array, so callers never need to allocate their own empty long[].
        EMPTY_LONG_ARRAY = new long[0];
    }
}
