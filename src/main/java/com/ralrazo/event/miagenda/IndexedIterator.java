/*
 * Walks one of four sources through a single Iterator, picking the source by kind. Indexed sources
 * (list, array, layout children) use mSkipCount as the next index. The kind 2 source instead
 * treats it as a count of leading elements still to drop. Only the layout-children kind allows
 * remove.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator, MutableMapMarker {
    // Backing source: 0 list, 1 array, 2 iterator with leading skip, otherwise a layout's children
    public final int kind;
    public final Object mIterator;
    /**
     * Next index for kinds 0, 1 and the default. For kind 2 it is how many leading elements remain
     * to be skipped, counting down to 0.
     */
    public int mSkipCount;

    /**
     * Leaves mSkipCount at 0, so iteration starts at the first element, and takes kind as given
     * with no check that obj matches it.
     */
    public IndexedIterator(Object obj, int i) {
        this.kind = i;
        this.mIterator = obj;
    }

    public IndexedIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.mIterator = objArr;
    }

    /**
     * The count is not applied here; the leading elements are dropped lazily by the first hasNext
     * or next.
     */
    public IndexedIterator(CountedSequence countedSequence) {
        this.kind = 2;
        this.mIterator = countedSequence.source.iterator();
        this.mSkipCount = countedSequence.count;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Object obj = this.mIterator;
        switch (i) {
            case 0:
                return this.mSkipCount < ((oo0o0Oo) obj).size();
            case 1:
                return this.mSkipCount < ((Object[]) obj).length;
            case 2:
                // Drops leading elements until the count reaches 0 or the source runs out. With
                // count 3 and a 2-element source, both are consumed, the count stops at 1 and
                // hasNext returns false.
                while (true) {
                    int i2 = this.mSkipCount;
                    Iterator it = (Iterator) obj;
                    if (i2 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.mSkipCount--;
                }
                return ((Iterator) obj).hasNext();
            default:
                return this.mSkipCount < ((ConstraintLayout) obj).getChildCount();
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.mIterator;
        switch (i) {
            case 0:
                // Uses hasNext for the bounds check so running past size() throws
                // NoSuchElementException rather than whatever get would throw.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i2 = this.mSkipCount;
                this.mSkipCount = i2 + 1;
                return ((oo0o0Oo) obj).get(i2);
            case 1:
                try {
                    int i3 = this.mSkipCount;
                    this.mSkipCount = i3 + 1;
                    return ((Object[]) obj)[i3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed next leaves the cursor where it was, and
                    // reports the overrun as the Iterator-standard exception.
                    this.mSkipCount--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // Same skipping as hasNext, so next works even when hasNext was never called
                // first.
                while (true) {
                    int i4 = this.mSkipCount;
                    Iterator it = (Iterator) obj;
                    if (i4 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.mSkipCount--;
                }
                return ((Iterator) obj).next();
            default:
                int i5 = this.mSkipCount;
                this.mSkipCount = i5 + 1;
                View childAt = ((ConstraintLayout) obj).getChildAt(i5);
                // getChildAt gives null past the last child, and that case surfaces as
                // IndexOutOfBoundsException rather than NoSuchElementException.
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Steps the cursor back onto the child just returned and removes it, so later
                // children shift down and are not skipped. After next returns child 2 the cursor
                // is 3; remove sets it to 2, deletes child 2, and the next call returns the former
                // child 3.
                int i = this.mSkipCount - 1;
                this.mSkipCount = i;
                ((ConstraintLayout) this.mIterator).removeViewAt(i);
                return;
        }
    }
}
