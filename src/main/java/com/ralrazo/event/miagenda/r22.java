package com.ralrazo.event.miagenda;

/**
 * Scatter-table capacity helpers and the empty control group (androidx.collection ScatterMap
 * internals) under their shortened name; the tree holds the same helpers as ScatterUtilsKt, which
 * does the work.
 */
public final class r22 {

    /** Control bytes of an empty table: the sentinel, then all empty. */
    public static final long[] OooO00o = ScatterUtilsKt.EMPTY_METADATA;

    private r22() {
    }

    /** Capacity that holds the given count at the maximum load factor. */
    public static int OooO0o(int count) {
        return ScatterUtilsKt.growthThresholdToCapacity(count);
    }

    /** Rounds up to the next 2^n - 1. */
    public static int OooO0o0(int n) {
        return ScatterUtilsKt.maskFromCapacityBits(n);
    }

    /** Entries a table of this capacity holds before it grows (7/8 load). */
    public static int OooO0OO(int capacity) {
        return ScatterUtilsKt.capacityToGrowthThreshold(capacity);
    }
}
