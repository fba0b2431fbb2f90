package com.ralrazo.event.miagenda;

/** Cubic math helpers for easing curves (compose internals). */
public final class CubicMath {

    private CubicMath() {
    }

    public static float cubeRoot(float x) {
        return (float) Math.cbrt(x);
    }
}
