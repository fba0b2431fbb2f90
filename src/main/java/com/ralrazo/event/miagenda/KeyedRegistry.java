/*
 * Adds a HashMap index to AbstractRegistry so findEntry can look up a LinkedEntry by key, and
 * removeEntry also drops that key from the map.
 */
package com.ralrazo.event.miagenda;

import java.util.HashMap;

public final class KeyedRegistry extends AbstractRegistry {
    public final HashMap cache;

    public KeyedRegistry() {
        super();
        this.cache = new HashMap();
    }

    @Override
    public final LinkedEntry findEntry(Object object0) {
        Object object1 = this.cache.get(object0);
        // An absent key returns null without casting.
        if(object1 == null) {
            return null;
        }
        return (LinkedEntry)object1;
    }

    @Override
    public final Object removeEntry(Object object0) {
        Object object1 = super.removeEntry(object0);
        this.cache.remove(object0);
        return object1;
    }
}
