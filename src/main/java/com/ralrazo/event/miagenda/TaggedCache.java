/*
 * Pairs a mutable text label with a buffer created along with each instance.
 */
package com.ralrazo.event.miagenda;

public final class TaggedCache {
    public String label;
    public final IterableAdapter buffer = new IterableAdapter();
}
