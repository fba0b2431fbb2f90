package com.ralrazo.event.miagenda;

/**
 * A scatter map from objects to objects (androidx.collection MutableScatterMap under a new name):
 * the same table as MultiMap, whose arrays its callers read as names (the control bytes) and keys.
 */
public final class Registry extends MultiMap {

    public long[] names;
    public Object[] keys;

    public Registry() {
        super(6);
    }

    @Override
    protected void arraysChanged() {
        names = controls;
        keys = slots;
    }

    /** The value recorded for key, or null. */
    public Object readRecord(Object key) {
        return get(key);
    }
}
