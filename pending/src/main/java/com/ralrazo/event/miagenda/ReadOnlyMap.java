/*
 * Base for a read-only Map whose queries and views are built over the concrete ReadOnlyMapImpl,
 * reading its size field and wrapping it in MapSetView and MapValuesView. Every mutator throws
 * UnsupportedOperationException. Several methods cast this to ReadOnlyMapImpl, so any other
 * subclass fails with ClassCastException. get and containsKey come from the subclass and are
 * relied on by equals.
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, ImmutableListMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object obj) {
        // Linear scan over the entries, so the cost grows with size; an empty map returns false
        // without iterating.
        Set set = entrySet();
        boolean z = false;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object value = ((Map.Entry) it.next()).getValue();
                if (CoreUtils.areEqual(value, obj)) {
                    return true;
                }
            }
        }
        return z;
    }

    @Override
    public final Set entrySet() {
        ReadOnlyMapImpl builder = (ReadOnlyMapImpl) this;
        // mode 0: entries, mode 1: keys
        return new MapSetView(builder, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        ReadOnlyMapImpl builder;
        boolean boor2 = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        builder = (ReadOnlyMapImpl) this;
        Map map = (Map) obj;
        int size = map.size();
        // Maps of different size are unequal without any entry being looked at.
        if (builder.size != size) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                // A null entry in the other map makes the maps unequal.
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object current = get(key);
                    // A null value counts as matching only if the key is really present. Example:
                    // comparing {k=null} with a same-size map lacking k, get(k) gives null, which
                    // equals the value, but containsKey(k) is false, so equals returns false.
                    if (CoreUtils.areEqual(value, current) && (current != null || containsKey(key))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return boor2;
    }

    @Override
    public final int hashCode() {
        // Equal maps have equal entry sets, so deriving the hash from entrySet keeps hashCode
        // consistent with equals.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((ReadOnlyMapImpl) this).size == 0;
    }

    @Override
    public final Set keySet() {
        ReadOnlyMapImpl builder = (ReadOnlyMapImpl) this;
        return new MapSetView(builder, 1);
    }

    @Override
    public final Object put(Object key, Object mapValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((ReadOnlyMapImpl) this).size;
    }

    @Override
    public final String toString() {
        Set s = entrySet();
        // Entries are joined with ", " inside braces, each entry's text produced by a
        // DispatchLambda bound to this map.
        return CollectionUtils.joinToString(s, ", ", "{", "}", new DispatchLambda(this, 1), 24);
    }

    @Override
    public final Collection values() {
        ReadOnlyMapImpl builder = (ReadOnlyMapImpl) this;
        // Values come from a separate MapValuesView over the same backing object, so it reflects
        // the same entries as entrySet.
        return new MapValuesView(builder, 1);
    }
}
