package com.ralrazo.event.miagenda;

import java.util.Map;

/**
 * One node of an insertion-ordered registry: its key, its value and its neighbours.
 */
public class RegistryEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public RegistryEntry next;
    public RegistryEntry previous;

    public RegistryEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry is not modifiable");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
