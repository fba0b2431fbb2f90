/*
 * Runs submitted tasks one after another on a delegate executor by keeping them in one queue,
 * whose monitor also guards runState and workerCounter. execute schedules the shared QueueWorker
 * only when no worker is RUNNING or QUEUED; otherwise the task simply joins the queue. If handing
 * the worker to the delegate fails, the task is removed and the error rethrown, unless the failure
 * is a RejectedExecutionException and the task could no longer be removed.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque<>();
    public TaskState runState = TaskState.IDLE;
    public long workerCounter = 0L;
    public final QueueWorker worker = new QueueWorker(this);
    public final Executor delegate;

    public SequentialExecutor(Executor executor) {
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(final Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long workerRunCount;
        Runnable task;
        synchronized (this.queue) {
            TaskState state = this.runState;
            if (state == TaskState.RUNNING || state == TaskState.QUEUED) {
                // a worker is already on its way, it will pick this task up
                this.queue.add(runnable);
                return;
            }
            // Snapshot of workerCounter taken under the lock and checked again after the delegate
            // accepts the worker.
            workerRunCount = this.workerCounter;
            // A fresh wrapper gives this submission its own identity, so removeLastOccurrence
            // below drops this entry and not an earlier submission of the same runnable; toString
            // still reports the inner runnable.
            task = new Runnable() {
                @Override
                public final void run() {
                    runnable.run();
                }

                @Override
                public final String toString() {
                    return runnable.toString();
                }
            };
            this.queue.add(task);
            this.runState = TaskState.QUEUING;
        }
        try {
            // The delegate is called outside the lock, so a worker it starts at once can take the
            // lock without waiting on execute.
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                TaskState state = this.runState;
                // Removal is attempted only while the state is IDLE or QUEUING, and it matches the
                // wrapper by identity.
                boolean removed = (state == TaskState.IDLE || state == TaskState.QUEUING) && this.queue.removeLastOccurrence(task);
                // a rejection is only swallowed when the task stays queued for a running worker
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // This unlocked read skips the lock when the state has already moved on from QUEUING.
        if (this.runState != TaskState.QUEUING) {
            return;
        }
        synchronized (this.queue) {
            // The state is promoted to QUEUED only if neither the counter nor the state changed
            // since the snapshot. For example, if the counter read 5 before submission and still
            // reads 5, later execute calls just enqueue.
            if (this.workerCounter == workerRunCount && this.runState == TaskState.QUEUING) {
                this.runState = TaskState.QUEUED;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
