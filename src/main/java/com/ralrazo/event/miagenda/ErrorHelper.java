package com.ralrazo.event.miagenda;

/** Throwing helpers of the snapshot code (compose internals). */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    /** An operation that this snapshot does not support. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
