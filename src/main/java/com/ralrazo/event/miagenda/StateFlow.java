/*
 * Iterable that holds a source EntryIterable, a boolean flag and a mapper, and leaves all
 * iteration logic to FlatteningIterator. The iterator receives this whole object, so it reads all
 * three fields from here.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class StateFlow implements EntryIterable {
    public final EntryIterable source;
    public final boolean flag;
    public final Lambda predicate;

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh, independent iterator over the same source.
        return new FlatteningIterator(this);
    }

    public StateFlow(EntryIterable entryIterable, boolean z, ValueMapper predicate) {
        this.source = entryIterable;
        this.flag = z;
        // The ValueMapper is cast to Lambda, so an argument that is not a Lambda fails here with
        // ClassCastException.
        this.predicate = (Lambda) predicate;
    }
}
