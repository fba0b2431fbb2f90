/*
 * Clamps a long into a closed range and rejects a range whose bounds are reversed.
 */
package com.ralrazo.event.miagenda;

/** Range helpers (kotlin.ranges coerceIn under a new name). */
public final class RangeUtils {

    private RangeUtils() {
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        // Equal bounds are allowed, so coerceIn(7, 5, 5) returns 5.
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }
}
