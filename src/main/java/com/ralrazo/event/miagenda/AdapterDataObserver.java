/*
 * Abstract observer of list data changes: subclasses must handle full changes and removals, while
 * every other range callback defaults to doing nothing.
 */
package com.ralrazo.event.miagenda;

public abstract class AdapterDataObserver {
    public abstract void onChanged();

    /**
     * The payload is dropped and the call forwarded to the two-argument form, so overriding that
     * one covers both.
     */
    public void onItemRangeChanged(int i, int i2, Object obj) {
        onItemRangeChanged(i, i2);
    }

    public void onItemRangeChanged(int i, int i2) {
    }

    public void onItemRangeInserted(int i, int i2) {
    }

    public void onItemRangeMoved(int i, int i2, int i3) {
    }

    public abstract void onItemRangeRemoved(int i, int i2);

    public void onStateRestorationPolicyChanged() {
    }
}
