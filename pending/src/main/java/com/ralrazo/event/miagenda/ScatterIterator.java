/*
 * Holds four public fields that different methods read in different ways. The iteration methods
 * treat map as a HashMapBuilder, index as a cursor, lastIndex as the last returned slot and
 * expectedModCount as a modCount snapshot. readShortAt treats map as a ByteBuffer, lastIndex as a
 * base offset and expectedModCount as a limit. setTagCompat treats map as a Class, index as a tag
 * key and lastIndex as an SDK level. Each reader casts map, so the methods called decide what type
 * it must hold.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ScatterIterator {
    public int expectedModCount;
    public int index;
    public int lastIndex;
    public Object map;

    public ScatterIterator() {
        if (SharedHelper.instance == null) {
            SharedHelper.instance = new SharedHelper();
        }
    }

    /**
     * Reads at absolute position lastIndex + index; for example, lastIndex 10 and index 2 read
     * bytes 12 and 13. Indices at or past expectedModCount return 0 without touching the buffer.
     */
    public int readShortAt(int index) {
        return index < this.expectedModCount ? (int) ((ByteBuffer) this.map).getShort(this.lastIndex + index) : 0;
    }

    public void checkForComodification() {
        if (((HashMapBuilder) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getViewTag(View view);

    public boolean hasNext() {
        return this.index < ((HashMapBuilder) this.map).length;
    }

    /**
     * Requires lastIndex to hold a slot rather than -1. Resetting it to -1 makes a second remove
     * throw. Refreshing expectedModCount keeps this iterator's own removal from failing
     * checkForComodification.
     */
    public void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        HashMapBuilder builder = (HashMapBuilder) this.map;
        builder.checkIsMutable();
        builder.removeEntryAt(this.lastIndex);
        this.lastIndex = -1;
        this.expectedModCount = builder.modCount;
    }

    public abstract void setViewTag(View view, Object value);

    public void setTagCompat(View view, Object value) {
        // At or above the SDK level held in lastIndex, the subclass stores the tag. Below it, the
        // tag goes into the view's tag slot keyed by index.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            this.setViewTag(view, value);
        } else {
            Object existing;
            if (Build.VERSION.SDK_INT >= this.lastIndex) {
                existing = this.getViewTag(view);
            } else {
                existing = view.getTag(this.index);
                // An existing tag of the wrong class counts as absent, so shouldUpdateTag sees
                // null.
                if (!((Class) this.map).isInstance(existing)) {
                    existing = null;
                }
            }
            if (this.shouldUpdateTag(existing, value)) {
                // Make sure the view has a delegate before storing the tag and notifying.
                View.AccessibilityDelegate platformDelegate = ViewCompatCache.getAccessibilityDelegate(view);
                AccessibilityDelegateWrapper delegate;
                if (platformDelegate == null) {
                    delegate = null;
                } else if (platformDelegate instanceof AccessibilityDelegateAdapter) {
                    delegate = ((AccessibilityDelegateAdapter) platformDelegate).wrapper;
                } else {
                    delegate = new AccessibilityDelegateWrapper(platformDelegate);
                }
                ViewCompatCache.setAccessibilityDelegate(view, delegate == null ? new AccessibilityDelegateWrapper() : delegate);
                view.setTag(this.index, value);
                ViewCompatCache.notifyAccessibilityStateChanged(this.expectedModCount, view);
            }
        }
    }

    /**
     * Advances index past slots whose presenceArray entry is negative. It stops at the first
     * non-negative entry or at length.
     */
    public void skipEmptySlots() {
        while (true) {
            int index = this.index;
            HashMapBuilder map = (HashMapBuilder) this.map;
            if (index < map.length && map.presenceArray[index] < 0) {
                this.index = index + 1;
            }
            else {
                break;
            }
        }
    }

    public abstract boolean shouldUpdateTag(Object existing, Object update);

    /**
     * Unlike the no-argument constructor, this one leaves SharedHelper.instance untouched.
     */
    public ScatterIterator(int i) {}
}
