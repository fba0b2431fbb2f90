package com.ralrazo.event.miagenda;

/**
 * A thread waiting for a BaseFuture to finish. The waiters of one future form a stack linked
 * through next; the future's atomic helper writes thread and next through field updaters.
 */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
