package com.ralrazo.event.miagenda;

import com.google.common.collect.Ordering;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A set that never changes, kept in its comparator's order, with the lookups of a navigable set
 * (first, last, ceiling, floor, higher, lower) and the internal accessors of its backing array.
 */
public abstract class ImmutableSortedSetBase extends AbstractSet {
    public final Comparator comparator;

    public ImmutableSortedSetBase(Comparator comparator) {
        this.comparator = comparator;
    }

    /** The empty set for this comparator; the natural order shares one instance. */
    public static ImmutableSortedArraySet emptySet(Comparator comparator) {
        if (Ordering.natural().equals(comparator)) {
            return ImmutableSortedArraySet.EMPTY;
        }
        return new ImmutableSortedArraySet(RegularImmutableList.EMPTY, comparator);
    }

    public abstract OrderedIterator orderedIterator();

    @Override
    public final Iterator iterator() {
        return orderedIterator();
    }

    public abstract Iterator descendingIterator();

    public abstract int internalSize();

    public abstract int copyIntoArray(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int arrayOffset();

    public abstract boolean isPartialArray();

    public abstract Object first();

    public abstract Object last();

    public abstract Object ceiling(Object value);

    public abstract Object floor(Object value);

    public abstract Object higher(Object value);

    public abstract Object lower(Object value);
}
