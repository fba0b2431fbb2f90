/*
 * Value wrapper around a long type code, compared and hashed by that code alone.
 */
package com.ralrazo.event.miagenda;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    public static final boolean isSameValue(long arg0, long arg1) {
        return arg0 == arg1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isUnitType = other instanceof TextUnitType;
        boolean result = false;
        if (isUnitType) {
            long otherType = ((TextUnitType) other).type;
            if (this.type == otherType) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the code, so equal instances hash alike.
        return Long.hashCode(this.type);
    }

    @Override
    public final String toString() {
        long value = this.type;
        // Only three codes are named: 0 is Unspecified, 4294967296 is Sp and 8589934592 is Em. Any
        // other code prints Invalid.
        return isSameValue(value, 0L) ? "Unspecified"
                : isSameValue(value, 4294967296L) ? "Sp" : isSameValue(value, 8589934592L) ? "Em" : "Invalid";
    }
}
