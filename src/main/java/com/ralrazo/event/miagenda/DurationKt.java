/*
 * Static helper giving a java.time Duration in milliseconds; Duration.toMillis throws
 * ArithmeticException when the result overflows a long.
 */
package com.ralrazo.event.miagenda;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;

public abstract class DurationKt {
    public static final long toMillis(@NotNull Duration duration) {
        return duration.toMillis();
    }
}
