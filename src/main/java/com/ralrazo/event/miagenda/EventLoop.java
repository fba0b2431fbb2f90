/*
 * Abstract CoroutineDispatcher base that tracks usage in one counter and keeps a lazily created
 * FIFO queue of DispatchedTasks. Unbound increments add 2^32 and bound increments add 1, so both
 * kinds share one long. runNextTask drains the queue one task per call on the calling thread.
 * Subclasses supply the thread, the next time value and shutdown, and delayed tasks go to
 * DefaultExecutor by default.
 */
package com.ralrazo.event.miagenda;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_VALUE;
    public long counter;
    public boolean shutdownWhenIdle;
    public ArrayDeque taskQueue;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void decrementCount(boolean unbound) {
        // 4294967296 is 2^32, which places unbound counts in the upper 32 bits and bound counts in
        // the lower ones. For example, one unbound and two bound increments give 4294967298.
        long delta = unbound ? 4294967296L : 1L;
        counter -= delta;
        if (counter > 0L) return;

        // Shutdown runs only once the counter drops to 0 or below, and only if some bound
        // increment has set this flag. Nothing here ever clears the flag.
        if (shutdownWhenIdle) {
            shutdown();
        }
    }

    public abstract Thread getThread();

    public final void enqueue(DispatchedTask task) {
        ArrayDeque queue = taskQueue;
        // The queue is created on the first enqueue, so loops that never receive tasks allocate
        // none.
        if (queue == null) {
            queue = new ArrayDeque();
            taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementCount(boolean unbound) {
        long delta = unbound ? 4294967296L : 1L;
        counter += delta;
        if (!unbound) {
            shutdownWhenIdle = true;
        }
    }

    public abstract long getNextTime();

    public final boolean hasNonDaemonTasks() {
        // True while the upper 32 bits are non-zero, that is, while at least one unbound increment
        // is outstanding.
        return counter >= 4294967296L;
    }

    public final boolean runNextTask() {
        ArrayDeque queue = taskQueue;
        if (queue == null) return false;

        // Returns false on a null or empty queue. Otherwise it removes and runs exactly one task,
        // oldest first.
        DispatchedTask task = (DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) {
            return false;
        }

        task.run();
        return true;
    }

    public void scheduleDelayed(long time, EventLoopImplBase.DelayedTask delayedTask) {
        DefaultExecutor.INSTANCE.schedule(time, delayedTask);
    }

    public abstract void shutdown();
}
