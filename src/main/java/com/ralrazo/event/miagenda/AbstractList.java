package com.ralrazo.event.miagenda;

/**
 * Base of the message field lists: a list built immutable refuses every change.
 */
public abstract class AbstractList extends java.util.AbstractList implements KeyHandler {
    public boolean isMutable;

    public AbstractList(boolean mutable) {
        this.isMutable = mutable;
    }

    /**
     * Every change of the list calls this first.
     */
    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
