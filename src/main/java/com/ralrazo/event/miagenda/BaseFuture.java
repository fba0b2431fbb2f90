package com.ralrazo.event.miagenda;

/**
 * A future resolved once: its value, the listeners to run when it is set and the threads waiting for
 * it, each changed only through an AtomicHelper.
 */
public abstract class BaseFuture {
    public volatile Object value;
    public volatile ExecutionListener listeners;
    public volatile Waiter waiters;
}
