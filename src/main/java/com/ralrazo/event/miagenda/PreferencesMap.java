package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences by key. Once frozen is set (when they are handed back to the store) they no
 * longer change: set then throws IllegalStateException.
 */
public final class PreferencesMap {
    public final Map preferencesMap;
    public final AtomicBoolean frozen;

    public PreferencesMap(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public PreferencesMap(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    /**
     * A null value removes the key; a set is stored as an unmodifiable copy.
     */
    public final void set(Object key, Object value) {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            this.preferencesMap.remove(key);
        } else if (value instanceof Set) {
            this.preferencesMap.put(key, Collections.unmodifiableSet(new LinkedHashSet((Set) value)));
        } else {
            this.preferencesMap.put(key, value);
        }
    }
}
