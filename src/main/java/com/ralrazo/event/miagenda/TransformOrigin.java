/*
 * Wraps a long that packs two float pivots as raw bits, with x in the high 32 bits and y in the
 * low 32 bits. The static getters unpack them. Equality and hashing use only the packed long, so
 * two origins are equal exactly when their bit patterns match. `ZERO` as a packed value gives
 * pivots 0.0 and 0.0, since all-zero bits read as 0.0f.
 */
package com.ralrazo.event.miagenda;

public final  class TransformOrigin {
    public static final int ZERO = 0;
    // both pivots at 0.5, packed as raw float bits in the high and low 32 bits
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;

    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getPivotX(long value) {
        // The shift brings the high 32 bits down, and the int cast drops any sign-extended bits.
        // For `CENTER`, this yields 0.5.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getPivotY(long value) {
        // Masking to the low 32 bits and casting to int keeps y's exact bit pattern for
        // `intBitsToFloat`.
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    public static String toPackedString(long value) {
        return "TransformOrigin(packedValue=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TransformOrigin)) {
            return false;
        }
        return this.packedValue == ((TransformOrigin)other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
