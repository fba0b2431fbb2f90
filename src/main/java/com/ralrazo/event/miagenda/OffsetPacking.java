package com.ralrazo.event.miagenda;

/** Packs two coordinates into one long, the first in the high 32 bits (compose Offset/IntOffset packing). */
public final class OffsetPacking {

    private OffsetPacking() {
    }

    public static long packInts(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
