package com.ralrazo.event.miagenda;

/**
 * Compose colours as the layer code holds them: a packed long (colour space and components), equal
 * exactly when the packed values are.
 */
public final class ColorFunctions {
    private ColorFunctions() {
    }

    public static boolean areEqual(long color, long other) {
        return color == other;
    }

    /** Read by Shadow.hashCode before it mixes its fields; the mix does not use it. */
    public static int hashSeed;
}
