/*
 * Holds a map field's value as a LinkedHashMap that can be frozen. Each mutating override calls
 * ensureMutable first, so put, putAll, remove and clear throw once mutable is false. EMPTY is the
 * shared frozen instance, and mutableCopy gives a map that can be edited.
 */
package com.ralrazo.event.miagenda;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a map field: an insertion-ordered map that refuses changes once made immutable.
 */
public final class FieldMap extends LinkedHashMap {
    private static final long serialVersionUID = 1L;

    public static final FieldMap EMPTY;

    static {
        EMPTY = new FieldMap();
        // Frozen so that a shared EMPTY never takes entries; a put on it throws
        // UnsupportedOperationException.
        EMPTY.mutable = false;
    }

    public boolean mutable = true;

    public FieldMap() {
    }

    public FieldMap(Map map) {
        super(map);
    }

    public final FieldMap mutableCopy() {
        // An empty map yields a fresh map without copying. Either way the result is mutable,
        // because the constructors leave mutable at true.
        return isEmpty() ? new FieldMap() : new FieldMap(this);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
