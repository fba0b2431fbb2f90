/*
 * Static helpers that always throw on a failed check.
 */
package com.ralrazo.event.miagenda;

/** The checks that throw for the runtime's callers. */
public class CheckUtils {

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
