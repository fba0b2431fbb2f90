package com.ralrazo.event.miagenda;

/**
 * The atomic operations a BaseFuture's state changes go through: compare-and-set of its listeners,
 * value and waiters, and the ordered writes of a waiter's thread and next link.
 */
public abstract class AtomicHelper {
    public abstract boolean casListeners(BaseFuture future, ExecutionListener expect, ExecutionListener update);

    public abstract boolean casValue(BaseFuture future, Object expect, Object update);

    public abstract boolean casWaiters(BaseFuture future, Waiter expect, Waiter update);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract void putNext(Waiter waiter, Waiter next);
}
