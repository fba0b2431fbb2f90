package com.ralrazo.event.miagenda;

/** Scatter-table capacity helpers and the empty control group (androidx.collection ScatterMap internals) under their shortened name. */
public final class r22 {

    /** Control bytes of an empty table: all empty, then the sentinel. */
    public static final long[] OooO00o = {0x80808080808080FFL, -1L};

    private r22() {
    }

    /** Capacity that holds the given count at the maximum load factor. */
    public static int OooO0o(int count) {
        if (count == 7) {
            return 8;
        }
        return count + (count - 1) / 7;
    }

    /** Rounds up to the next 2^n - 1. */
    public static int OooO0o0(int n) {
        return n > 0 ? (-1 >>> Integer.numberOfLeadingZeros(n)) : 0;
    }

    /** Entries a table of this capacity holds before it grows (7/8 load). */
    public static int OooO0OO(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }
}
