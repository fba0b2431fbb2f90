/*
 * Immutable sorted set backed by a list kept in comparator order. Membership and the navigation
 * lookups run a binary search through tailIndex or headIndex, and subSet takes index ranges into
 * the same list. containsAll and equals walk both sides in step when the other collection is
 * sorted by the same comparator. Otherwise they fall back to per-element lookups. The array
 * accessors pass the backing list's storage straight through.
 */
package com.ralrazo.event.miagenda;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ImmutableSortedArraySet extends ImmutableSortedSetBase {
    /**
     * Must stay sorted by comparator, since every binary search in this class assumes that order.
     */
    public final transient ImmutableList elements;

    public ImmutableSortedArraySet(ImmutableList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection smallerAsSet;
        // A PairCollection is compared through its asSet view.
        if (collection instanceof PairCollection) {
            smallerAsSet = ((PairCollection) collection).asSet();
        } else {
            smallerAsSet = collection;
        }
        // Inputs that are unsorted, or that have at most one element, go to the base class's
        // per-element containsAll.
        if (!CoroutineScopeKt.isSortedBy(this.comparator, smallerAsSet) || smallerAsSet.size() <= 1) {
            return super.containsAll(smallerAsSet);
        }
        // Both sides are sorted by the same comparator: walk them in step.
        OrderedIterator ordered = orderedIterator();
        Iterator iter2 = smallerAsSet.iterator();
        ListIter listIt = (ListIter) ordered;
        // This set is empty while the other side has at least two elements, so nothing can be
        // contained.
        if (!listIt.hasNext()) {
            return false;
        }
        Object target = iter2.next();
        Object ours = listIt.next();
        while (true) {
            try {
                // A negative result means ours is still behind, so ours advances. Zero means
                // target is found, so the next target is taken. Positive means ours passed target
                // without meeting it. With ours 1, 3, 5 and targets 3, 5, the walk ends true. With
                // targets 2, 3, it compares 1 and then 3 against 2 and returns false.
                int order = this.comparator.compare(ours, target);
                if (order < 0) {
                    if (!listIt.hasNext()) {
                        return false;
                    }
                    ours = listIt.next();
                } else if (order == 0) {
                    if (!iter2.hasNext()) {
                        return true;
                    }
                    target = iter2.next();
                } else if (order > 0) {
                    return false;
                }
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set that = (Set) object;
        // Sets of different sizes are never equal, so size is checked before any walk.
        if (this.elements.size() != that.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        Collection rhsCollection = that;
        Comparator comp = this.comparator;
        // With the same order on both sides, equal sizes plus pairwise comparator equality prove
        // equality. Otherwise, equal sizes plus containsAll decide it.
        if (CoroutineScopeKt.isSortedBy(comp, rhsCollection)) {
            Iterator iter = that.iterator();
            try {
                OrderedIterator ordered = orderedIterator();
                while (true) {
                    ListIter listIt = (ListIter) ordered;
                    if (!listIt.hasNext()) {
                        return true;
                    }
                    Object o1 = listIt.next();
                    Object o2 = iter.next();
                    // Equality here means comparator order, not equals, and a null in the other
                    // set never matches.
                    if (o2 == null || comp.compare(o1, o2) != 0) {
                        return false;
                    }
                }
            } catch (ClassCastException | NoSuchElementException e) {
                return false;
            }
        } else {
            return containsAll(that);
        }
    }

    @Override
    public final boolean contains(java.lang.Object object) {
        // Null is never a member. A key of the wrong type makes the search throw
        // ClassCastException, which reads as absent.
        if (object == null) {
            return false;
        }
        try {
            return Collections.binarySearch(this.elements, object, this.comparator) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final Iterator descendingIterator() {
        // Reverse view of the backing list, iterated from its start.
        return this.elements.reverse().listIterator(0);
    }

    /**
     * Shared empty instance ordered by natural ordering.
     */
    public static final ImmutableSortedArraySet EMPTY;

    static {
        ListIter emptyIterator = ImmutableList.EMPTY_ITERATOR;
        EMPTY = new ImmutableSortedArraySet(RegularImmutableList.EMPTY, Ordering.natural());
    }

    @Override
    public final int internalSize() {
        return this.elements.internalSize();
    }

    @Override
    public final int copyIntoArray(java.lang.Object[] dst) {
        return this.elements.copyIntoArray(dst);
    }

    @Override
    public final java.lang.Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final int arrayOffset() {
        return this.elements.arrayOffset();
    }

    @Override
    public final boolean isPartialArray() {
        return this.elements.isPartialArray();
    }

    @Override
    public final java.lang.Object first() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.elements.get(0);
    }

    @Override
    public final java.lang.Object last() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        ImmutableList localElements = this.elements;
        return localElements.get(localElements.size() - 1);
    }

    @Override
    public final OrderedIterator orderedIterator() {
        return this.elements.listIterator(0);
    }

    /**
     * Takes indices into the backing list, with end exclusive. The full range returns this, and an
     * empty or inverted range returns ImmutableSortedSetBase.emptySet for the comparator.
     */
    public final ImmutableSortedArraySet subSet(int i, int end) {
        ImmutableList localElements = this.elements;
        if (i == 0 && end == localElements.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        return i < end ? new ImmutableSortedArraySet(localElements.subList(i, end), comparator) : ImmutableSortedSetBase.emptySet(comparator);
    }

    public final int tailIndex(java.lang.Object key, boolean inclusive) {
        // Fails with NullPointerException on a null key before searching.
        key.getClass();
        int index = Collections.binarySearch(this.elements, key, this.comparator);
        // Gives the index of the first element at or above key when inclusive, or above key when
        // exclusive. For elements 10, 20, 30, key 20 gives 1 inclusive and 2 exclusive. Key 25 is
        // missing: binarySearch returns -3, and ~(-3) is 2, the insertion point.
        return index >= 0 ? inclusive ? index : index + 1 : ~index;
    }

    public final int headIndex(java.lang.Object key, boolean inclusive) {
        key.getClass();
        int index = Collections.binarySearch(this.elements, key, this.comparator);
        // Gives how many elements lie at or below key when inclusive, or below it when exclusive.
        // For 10, 20, 30, key 20 gives 2 inclusive and 1 exclusive, and key 25 gives the insertion
        // point 2.
        return index >= 0 ? inclusive ? index + 1 : index : ~index;
    }

    @Override
    public final java.lang.Object ceiling(java.lang.Object value) {
        int i = tailIndex(value, true);
        ImmutableList localElements = this.elements;
        // An index equal to size means every element is below value; for example, 35 in 10, 20, 30
        // gives null.
        return i == localElements.size() ? null : localElements.get(i);
    }

    @Override
    public final java.lang.Object floor(java.lang.Object value) {
        // Subtracting one turns a count into the last matching index: key 5 in 10, 20, 30 gives 0
        // - 1 = -1, and so null.
        int i = headIndex(value, true) - 1;
        return i == -1 ? null : this.elements.get(i);
    }

    @Override
    public final java.lang.Object higher(java.lang.Object value) {
        int i = tailIndex(value, false);
        ImmutableList localElements = this.elements;
        return i == localElements.size() ? null : localElements.get(i);
    }

    @Override
    public final java.lang.Object lower(java.lang.Object value) {
        int i = headIndex(value, false) - 1;
        return i == -1 ? null : this.elements.get(i);
    }
}
