/*
 * Performs the atomic updates a BaseFuture needs on its listeners, value and waiters fields, and
 * ordered writes to a Waiter's thread and next links, each through a field updater handed in at
 * construction. Each compare-and-set method loops: it returns true on success, retries while a
 * re-read still shows the expected value, and returns false once the field holds something else.
 * putThread and putNext use lazySet, which avoids the full fence of a volatile write while still
 * making the value visible to other threads eventually.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implementation of the atomic helper that is based on {@link AtomicReferenceFieldUpdater}s.
 */
public final class AtomicReferenceHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The updaters are stored by position, so passing two of them in swapped order would send
     * updates to the wrong fields.
     */
    public AtomicReferenceHelper(AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater waiterUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(BaseFuture future, ExecutionListener expect, ExecutionListener update) {
        AtomicReferenceFieldUpdater updater;
        boolean result;
        do {
            updater = listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        boolean result;
        do {
            updater = valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    @Override
    public final boolean casWaiters(BaseFuture future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        boolean result;
        do {
            updater = waiterUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    /**
     * Both plain writes use lazySet, so they are not ordered before later ordinary reads by other
     * threads; a later compare-and-set on the future is what publishes them.
     */
    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        nextUpdater.lazySet(waiter, next);
    }
}
