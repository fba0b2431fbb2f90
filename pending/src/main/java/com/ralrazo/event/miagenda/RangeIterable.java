/*
 * Wraps a range table, a length and a record context as an immutable iterable; each iterator call
 * builds a fresh ReadOnlyCollectionIterator over the same table and length.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class RangeIterable implements Iterable, ImmutableListMarker {
    public final RangeTable table;
    public final int length;
    public final DefaultRecord context;

    public RangeIterable(RangeTable table2, int length2, RangeSource rangeSource, DefaultRecord DefaultRecord) {
        this.table = table2;
        this.length = length2;
        this.context = DefaultRecord;
        // The range source is only null-checked here, since getClass throws NullPointerException
        // on null, and it is not stored.
        rangeSource.getClass();
    }

    @Override
    public final Iterator iterator() {
        DefaultRecord DefaultRecord = this.context;
        return new ReadOnlyCollectionIterator(this.table, this.length, null, DefaultRecord);
    }
}
