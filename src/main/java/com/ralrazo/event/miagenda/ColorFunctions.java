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
}
