/*
 * Collects AutoCloseables to close together. register stores one under lock, but once isCleared is
 * set it closes the new one at once instead.
 */
package com.ralrazo.event.miagenda;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {
    public final Object lock = new Object();
    public final LinkedHashMap keyToCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    /**
     * Volatile so register sees the latest value without taking the lock.
     */
    public volatile boolean isCleared;

    /**
     * null is ignored; a failure in close is rethrown wrapped in RuntimeException.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void register(AutoCloseable autoCloseable) {
        Intrinsics.checkNotNullParameter(autoCloseable, "closeable");
        if (isCleared) {
            closeResource(autoCloseable);
            return;
        }
        synchronized (lock) {
            closeables.add(autoCloseable);
        }
    }
}
