package com.ralrazo.event.miagenda;

/**
 * Packed two-int values (compose IntSize) held as a long: two are the same size exactly when the
 * packed values are.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long size, long other) {
        return size == other;
    }
}
