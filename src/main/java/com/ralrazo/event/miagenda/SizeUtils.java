package com.ralrazo.event.miagenda;

/** A size packed into one long: float width in the high 32 bits, float height in the low ones (compose Size under a new name). */
public final class SizeUtils {

    /** The packed value of an unspecified size (both halves NaN). */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float getWidth(long size) {
        return width(size);
    }

    public static float getHeight(long size) {
        return height(size);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + width(size) + ", " + height(size) + ')';
    }
}
