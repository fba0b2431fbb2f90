/*
 * Static setup sizes a control-byte metadata array and float storage through r22 helpers, then
 * publishes a shared zero-length float array.
 */
package com.ralrazo.event.miagenda;

public abstract class FloatArrays {
    public static final float[] emptyFloats;

    static {
        int capacity = r22.OooO0o(0);
        // A non-zero capacity is raised to at least 7.
        capacity = capacity > 0 ? Math.max(7, r22.OooO0o0(capacity)) : 0;
        long[] metadata;
        if (capacity != 0) {
            // One long holds eight bytes, so capacity 7 gives (22 & ~7) >> 3 = 2 longs.
            metadata = new long[(capacity + 15 & ~7) >> 3];
            y4.OoooooO(metadata);
        } else {
            metadata = r22.OooO00o;
        }

        // Set the control byte at index "capacity" to 0xFF
        metadata[capacity >> 3] = 
            metadata[capacity >> 3] & ~(255L << ((capacity & 7) << 3)) | 255L << ((capacity & 7) << 3);
        float[] storage = new float[capacity];
        // Every reader gets this same empty instance.
        emptyFloats = new float[0];
    }
}
