package com.ralrazo.event.miagenda;

/** How a graphics layer is composited, as an int value (0 auto, 1 offscreen, 2 mod alpha). */
public final class CompositingMode {
    private CompositingMode() {
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
