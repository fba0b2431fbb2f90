package com.ralrazo.event.miagenda;

/**
 * How far a builder's array grows: by half plus one, at least to the needed size (rounded up to a
 * power of two when half is not enough), capped at Integer.MAX_VALUE.
 */
public final class GrowthPolicy {

    private GrowthPolicy() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
