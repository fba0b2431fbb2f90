/*
 * Helpers for scatter-map metadata, where each long packs eight one-byte slot entries: slot s sits
 * in long s >> 3 at bit shift (s & 7) * 8. The remaining functions convert between capacity, size,
 * growth threshold and bit masks, each with a fixed special case.
 */
package com.ralrazo.event.miagenda;

import androidx.collection.MutableScatterMap;

public abstract class ScatterUtilsKt {
    public static final long[] EMPTY_METADATA = new long[]{ -9187201950435737345L, -1 };

    static {
        new MutableScatterMap(0);
    }

    public static final void convertFullSlotsToDeleted(long[] metadata, int capacity) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        // This is the number of longs covering capacity slots, rounded up; for example, capacity
        // 15 gives (15 + 7) >> 3 = 2.
        int i = capacity + 7 >> 3;
        // Full slots become deleted, empty and deleted slots become empty.
        for (int i2 = 0; i2 < i; i2++) {
            long j = metadata[i2] & -9187201950435737472L;
            metadata[i2] = (~ j + (j >>> 7)) & -72340172838076674L;
        }
        int burst = metadata.length - 2;
        metadata[burst] = (metadata[burst] & 72057594037927935L) | -72057594037927936L;
        // After the rewrite, the last long is made a copy of the first.
        metadata[metadata.length - 1] = metadata[0];
    }

    public static final int findEmptyIndex(long[] metadata, int from, int to) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        while (from < to) {
            int i = 3;
            // Slot 10 reads long 1 at shift 16. A byte equal to 128 ends the search, and no match
            // in [from, to) gives -1.
            if (((metadata[from >> i] >> ((from & 7) << i)) & 255) == 128) {
                return from;
            }
            from++;
        }
        return -1;
    }

    public final static int capacityToGrowthThreshold(int capacity) {
        // Capacity 15 gives 15 - 1 = 14, and 127 gives 127 - 15 = 112.
        return capacity == 7 ? 6 : capacity - (capacity / 8);
    }

    public static final int sizeToCapacity(int count) {
        return count == 0 ? 6 : (count * 2) + 1;
    }


    public static final int growthThresholdToCapacity(int threshold) {
        // Threshold 14 gives (13 / 7) + 14 = 15.
        return threshold == 7 ? 8 : ((threshold - 1) / 7) + threshold;
    }

    public final static int maskFromCapacityBits(int capacityBits) {
        if (capacityBits > 0) {
            // Sets every bit up to the highest set bit; for example, 10 (binary 1010) gives 15.
            // Zero or negative input gives 0.
            return -1 >>> Integer.numberOfLeadingZeros(capacityBits);
        }
        else{
            return 0;
        }
    }
}
