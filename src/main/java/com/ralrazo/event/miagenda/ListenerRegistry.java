/*
 * Keeps listeners with the Executor each should run on, grouped in a map keyed by event type, and
 * adds or removes them under the instance lock. Only ErrorReporter is used as a key here; its
 * entry is created on the first add and dropped once its last listener is removed.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements ListenerSource, EmptyMarker3 {
    public final ConfigSnapshot delegate;

    // event type -> (listener -> executor)
    public final HashMap listenersByType = new HashMap();

    public ArrayDeque pendingTasks = new ArrayDeque();

    public ListenerRegistry(ConfigSnapshot delegate) {
        this.delegate = delegate;
    }

    /**
     * Adds a listener that will be executed on Executor
     */
    public final void addListener(Executor executor, Listener listener) {
        synchronized (this) {
            // Calling getClass throws NullPointerException for a null executor before anything is
            // stored.
            executor.getClass();
            if (!this.listenersByType.containsKey(ErrorReporter.class)) {
                this.listenersByType.put(ErrorReporter.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ErrorReporter.class)).put(listener, executor);
        }
    }

    /**
     * Removes a listener registered for the {@link ErrorReporter} event type.
     */
    public final void removeListener(ContinuationAdapter continuationAdapter) {
        synchronized (this) {
            continuationAdapter.getClass();
            if (!this.listenersByType.containsKey(ErrorReporter.class)) {
                return;
            }
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.listenersByType.get(ErrorReporter.class);
            concurrentHashMap.remove(continuationAdapter);
            if (concurrentHashMap.isEmpty()) {
                this.listenersByType.remove(ErrorReporter.class);
            }
        }
    }

}
