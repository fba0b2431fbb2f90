/*
 * Wraps an EntryIterable with a count that the constructor checks is non-negative; iteration is
 * handed to CountedSequenceIterator, and getAt derives a new CountedSequence from this one.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class CountedSequence implements EntryIterable, IndexedSource {
    public final EntryIterable source;
    public final int count;

    public CountedSequence(EntryIterable source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final EntryIterable getAt(int modifier) {
        // E.g. count 3 and modifier 2 give total 5 over the same source; a negative modifier that
        // brings the total below zero reaches the wrapping branch, whose constructor then rejects
        // that negative modifier.
        int total = this.count + modifier;
        // on overflow wrap this sequence instead of summing the counts
        return total < 0 ? new CountedSequence(this, modifier) : new CountedSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }
}
