package com.ralrazo.event.miagenda;

/**
 * Supplies a long value.
 */
public interface LongValueProvider {
    long getValue();
}
