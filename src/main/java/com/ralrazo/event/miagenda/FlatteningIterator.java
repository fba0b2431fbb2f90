/*
 * Gives one iterator for two kinds of sequence, chosen by the constructor. Filter mode keeps
 * source items whose predicate result equals the filter's flag. Flatten mode walks each iterator
 * the transform returns in turn. hasNext does the work: it pulls from the source until an item is
 * found and caches it in next with ready set. Repeated hasNext calls therefore consume nothing,
 * and next hands out the cached item.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a filtered sequence (StateFlow: the items whose predicate answers its flag) or a
 * flattened one (SequenceWrapper: the items of each iterator its transform gives).
 */
public final class FlatteningIterator implements Iterator, CollectionMarker {
    private final Iterator source;
    private final StateFlow filter;
    private final SequenceWrapper flattener;
    private Iterator inner;
    private Object next;
    private boolean ready;

    public FlatteningIterator(StateFlow filter) {
        this.source = filter.source.iterator();
        this.filter = filter;
        this.flattener = null;
    }

    public FlatteningIterator(SequenceWrapper flattener) {
        this.source = flattener.source.iterator();
        this.filter = null;
        this.flattener = flattener;
    }

    @Override
    public boolean hasNext() {
        // Loops because a rejected item, or an exhausted or empty inner iterator, yields nothing
        // and the search must go on.
        while (!this.ready) {
            if (this.filter != null) {
                if (!this.source.hasNext()) {
                    return false;
                }
                Object item = this.source.next();
                // Example: with flag false, items for which the predicate returns false are kept
                // and the rest skipped.
                if (((Boolean) ((ValueMapper) this.filter.predicate).invoke(item)).booleanValue() == this.filter.flag) {
                    this.next = item;
                    this.ready = true;
                }
            } else if (this.inner != null && this.inner.hasNext()) {
                this.next = this.inner.next();
                this.ready = true;
            } else if (this.source.hasNext()) {
                // Replaces an inner iterator that is done. The loop then tries the new one, so an
                // empty one just moves on to the next source item.
                this.inner = (Iterator) ((ValueMapper) this.flattener.transform).invoke(this.source.next());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext fetch a new item. Clearing next drops the
        // reference to the item handed out.
        this.ready = false;
        Object item = this.next;
        this.next = null;
        return item;
    }

    @Override
    public void remove() {
        // Removal is refused, since the items come from a source iterator that this class does not
        // change.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
