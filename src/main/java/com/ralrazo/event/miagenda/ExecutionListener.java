/*
 * A node in a singly linked list of tasks, each pairing a Runnable with the Executor to run it on,
 * with next pointing to the following node; EMPTY holds a null task and executor.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.Executor;

public final class ExecutionListener {
    public static final ExecutionListener EMPTY = new ExecutionListener(null, null);
    public ExecutionListener next;
    public final Runnable task;
    public final Executor executor;

    public ExecutionListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
