package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * A sequence generated from a seed: the first element is initialValue's result, each next one is
 * nextValue applied to the one before, and the sequence ends at the first null.
 */
public final class SafeFlow implements EntryIterable {
    public final Function0 initialValue;
    public final ValueMapper nextValue;

    public SafeFlow(Function0 initialValue, ValueMapper nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            // -2: nothing produced yet, 1: next item ready, 0: ended, -1: item taken.
            private int state = -2;
            private Object item;

            private void produce() {
                this.item = this.state == -2 ? initialValue.invoke() : nextValue.invoke(this.item);
                this.state = this.item == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (this.state < 0) {
                    produce();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.state = -1;
                return this.item;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
