package com.ralrazo.event.miagenda;

/**
 * A span found in a text run, with its state bits (the callback marks an excluded span with bit 4).
 */
public final class SpanInfo {
    public int flags;
}
