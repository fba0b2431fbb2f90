package com.ralrazo.event.miagenda;

import kotlin.ranges.IntProgression;

/**
 * The ints from first to last (inclusive) by step: Kotlin's IntProgression.
 */
public final class IntSpan extends IntProgression {

    /** A span holding no value. */
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
