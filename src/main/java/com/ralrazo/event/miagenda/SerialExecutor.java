/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues a wrapped task and
 * starts it only when none is active, and scheduleNext polls the next task into active and hands
 * it to the delegate. kind records which constructor was used and picks how the delegate is cast.
 * queue and active are shared, and each wrapper gets a reference to this executor along with the
 * task.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final int kind;
    public final Executor delegate;
    public final ArrayDeque queue;
    /**
     * While active is non-null, execute only queues; it becomes null when scheduleNext polls an
     * empty queue.
     */
    public Runnable active;
    public final Object lock;

    /**
     * Kind 2, and the only constructor that null-checks its argument.
     */
    public SerialExecutor(Executor executor) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(executor, "executor");
        delegate = executor;
        queue = new ArrayDeque();
        lock = new Object();
    }

    public SerialExecutor(ExecutorHolder executorHolder) {
        this.kind = 0;
        lock = new Object();
        queue = new ArrayDeque();
        delegate = executorHolder;
    }

    public SerialExecutor(ExecutorService executorService) {
        this.kind = 1;
        delegate = executorService;
        queue = new ArrayDeque();
        lock = new Object();
    }

    @Override
    public final void execute(Runnable r) {
        switch (kind) {
            case 0:
                // Queue the wrapped runnable; start it if nothing is running
                synchronized(lock) {

                    queue.add(new DelayedRunnable(1, this, r));
                    // With nothing active, three quick calls start the first task and leave the
                    // other two queued, because active is then non-null.
                    if (active == null) {
                        scheduleNext();
                    }

                }

                return;
            case 1:
                // Queue the wrapped runnable; start it if nothing is running
                synchronized(lock) {

                    queue.add(new DelayedRunnable(1, this, r));
                    if (active == null) {
                        scheduleNext();
                    }
                }

                return;
            default:
                // The plain-Executor form rejects a null command here; kinds 0 and 1 wrap it
                // without a check.
                Intrinsics.checkNotNullParameter(r, "command");
                synchronized (lock) {

                    queue.offer(new DelayedRunnable(26, r, this));
                    if (active == null) {
                        scheduleNext();
                    }

                }

        }

    }

    // Starts next task
    public final void scheduleNext() {
        switch (kind) {
            case 0:
                synchronized(lock) {

                    // poll returns null on an empty queue, which clears active so the next execute
                    // starts its task at once.
                    Runnable next = (Runnable) queue.poll();
                    active = next;
                    if (next != null) {
                        ExecutorHolder e = (ExecutorHolder) delegate;
                        e.execute(next);
                    }
                }

                break;
            case 1:
                // This arm takes no lock of its own; the call from execute already holds lock, and
                // any other caller must hold it too.
                Runnable next = (Runnable) queue.poll();
                active = next;
                if (next != null) {
                    ExecutorService service = (ExecutorService) delegate;
                    service.execute(next);
                }
                break;
            default:
                synchronized(lock) {

                    Runnable polled = (Runnable) queue.poll();
                    active = polled;
                    if (polled != null) {
                        // Kind 2 calls the delegate through the Executor interface, while kinds 0
                        // and 1 cast it first.
                        delegate.execute(polled);
                    }
                }

        }

    }
}
