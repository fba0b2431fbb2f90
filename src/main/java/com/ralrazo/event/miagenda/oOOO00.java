package com.ralrazo.event.miagenda;

/**
 * Shared throw helpers (androidx.collection's runtime helpers) under their shortened name.
 */
public final class oOOO00 {

    private oOOO00() {
    }

    /** Throws IllegalArgumentException with the given message; callers follow it with `throw null`. */
    public static void ooOO(String message) {
        throw new IllegalArgumentException(message);
    }
}
