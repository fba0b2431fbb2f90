package com.ralrazo.event.miagenda;

/** An offset packed into one long: float x in the high 32 bits, float y in the low ones (compose Offset under a new name). */
public final class FloatOffsetMath {

    /** The packed value of an unspecified offset (both halves NaN). */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private FloatOffsetMath() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float xOf(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float yOf(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static float getX(long offset) {
        return xOf(offset);
    }

    public static float getY(long offset) {
        return yOf(offset);
    }

    public static long add(long a, long b) {
        return pack(xOf(a) + xOf(b), yOf(a) + yOf(b));
    }

    public static long subtract(long a, long b) {
        return pack(xOf(a) - xOf(b), yOf(a) - yOf(b));
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", xOf(offset)) + ", " + String.format(java.util.Locale.ROOT, "%.1f", yOf(offset)) + ')';
    }
}
