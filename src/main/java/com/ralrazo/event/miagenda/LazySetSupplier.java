/*
 * Turns a set of suppliers into a set of their values on first get: each pending supplier is
 * called once, results are cached in a concurrent set and the suppliers are dropped; later calls
 * reuse the cache.
 */
package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements ValueSupplier2 {

    public volatile Set pendingSuppliers;
    public volatile Set resolvedSet;

    @Override
    public final Object get() {
        // Double-checked locking on volatile fields; pendingSuppliers must be non-null before the
        // first call.
        if (resolvedSet == null) {
            synchronized (this) {
                if (resolvedSet == null) {
                    Set filled = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueSupplier2 delegate : (Set<ValueSupplier2>) pendingSuppliers) {
                            filled.add(delegate.get());
                        }
                        resolvedSet = filled;
                        pendingSuppliers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(resolvedSet);
    }
}
