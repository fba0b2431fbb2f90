package com.ralrazo.event.miagenda;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map built from alternating keys and values (the first size pairs of the array), in
 * their order; EMPTY and DEFAULT hold no entries. Hilt's view-model maps and GradientColorBuilder
 * build it.
 */
public final class CompiledGradient<K, V> extends AbstractMap<K, V> {
    public static final CompiledGradient EMPTY = new CompiledGradient<>(Collections.emptyMap());
    public static final CompiledGradient DEFAULT = EMPTY;

    private final Map<K, V> entries;

    private CompiledGradient(Map<K, V> entries) {
        this.entries = entries;
    }

    public static CompiledGradient create(int size, Object[] keysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new CompiledGradient<>(Collections.unmodifiableMap(map));
    }

    public static CompiledGradient createEntries(int size, Object[] keysAndValues, Object builder) {
        return create(size, keysAndValues, builder);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
