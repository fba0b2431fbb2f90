/*
 * Represents the float range from 0.0 to 0.0. All instances are equal and share one hash.
 */
package com.ralrazo.event.miagenda;

public final class ZeroFloatRange {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ZeroFloatRange;
    }

    @Override
    public final int hashCode() {
        // Hashes like a range with both bounds 0: hash(0f)*31 + hash(0f), which is 0 because
        // Float.hashCode(0.0f) is 0.
        int acc = Float.hashCode(0.0f) * 31;
        return acc + Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
