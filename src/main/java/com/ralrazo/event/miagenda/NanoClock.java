package com.ralrazo.event.miagenda;

/**
 * Source of the current time in nanoseconds for periodic scheduling.
 */
public interface NanoClock {
    long nowNanos();
}
