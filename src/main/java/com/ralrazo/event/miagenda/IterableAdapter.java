/*
 * Wraps a value with an int kind that fixes how iterator walks it. The kinds are an Object array,
 * an Iterable, a suspend block turned into a Kotlin sequence, a raw Iterator, or an ArrayList
 * filled through addEntry. Any other kind treats the value as a ConstraintLayout.
 */
package com.ralrazo.event.miagenda;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function2;

public final class IterableAdapter implements EntryIterable {
    public final int kind;
    public final Object value;

    public IterableAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public IterableAdapter(Function2 block) {
        this.kind = 2;
        this.value = (SuspendLambda) block;
    }

    /**
     * Kind 4 starts with an empty list that addEntry can append to.
     */
    public IterableAdapter() {
        this.kind = 4;
        this.value = new ArrayList();
    }

    // The kind selects what the wrapped value is and how it is iterated.
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new IndexedIterator((Object[]) this.value);
            case 1:
                return ((Iterable) this.value).iterator();
            case 2:
                // Each call builds a new sequence iterator, and the block runs lazily as elements
                // are requested.
                return SequencesKt.iterator((Function2) (SuspendLambda) this.value);
            case 3:
                // The same Iterator is returned on every call, so its elements can be walked only
                // once in total.
                return (Iterator) this.value;
            case 4:
                ArrayList arrayList = (ArrayList) this.value;
                return arrayList.iterator();
            default:
                return new IndexedIterator((ConstraintLayout) this.value, 3);
        }
    }

    public void addEntry(Object item, String name) {
        // The cast throws ClassCastException unless the value is an ArrayList.
        ArrayList arrayList = (ArrayList) this.value;
        // The name and the item are stored in an oo2, in that order.
        arrayList.add(new oo2(name, item));
    }
}
