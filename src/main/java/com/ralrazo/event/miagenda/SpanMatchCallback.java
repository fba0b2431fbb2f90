package com.ralrazo.event.miagenda;

/**
 * Told of each span found in a text run; returning false stops the walk at that span.
 */
public interface SpanMatchCallback {
    boolean filterSpan(CharSequence sequence, int start, int end, SpanInfo span);
}
