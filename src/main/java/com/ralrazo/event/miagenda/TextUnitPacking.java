package com.ralrazo.event.miagenda;

/**
 * A text size packed into one long (compose TextUnit): the unit type in bits 32..39 (1L << 32 for
 * sp, 2L << 32 for em, 0 for unspecified) and the float value's bits in the low 32 bits.
 */
public final class TextUnitPacking {
    private TextUnitPacking() {
    }

    /** The unit type code, comparable with TextUnitType.isSameValue. */
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getFloatValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
