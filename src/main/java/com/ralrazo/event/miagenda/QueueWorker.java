package com.ralrazo.event.miagenda;

import java.util.logging.Level;

/**
 * The worker that a SequentialExecutor hands to its delegate: it marks the executor RUNNING, takes
 * the queued tasks one at a time until the queue is empty, then sets it back to IDLE.
 */
public final class QueueWorker implements Runnable {
    public final SequentialExecutor executor;

    public QueueWorker(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        SequentialExecutor owner = this.executor;
        try {
            boolean started = false;
            while (true) {
                Runnable task;
                synchronized (owner.queue) {
                    if (!started) {
                        // Another worker is already draining the queue.
                        if (owner.runState == TaskState.RUNNING) {
                            return;
                        }
                        // A new run: execute() compares this counter to tell that its QUEUING is stale.
                        owner.workerCounter++;
                        owner.runState = TaskState.RUNNING;
                        started = true;
                    }
                    task = (Runnable) owner.queue.poll();
                    if (task == null) {
                        owner.runState = TaskState.IDLE;
                        return;
                    }
                }
                // A failing task is logged and the next one still runs.
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } catch (Error e) {
            // The executor must not stay RUNNING with no worker left to drain it.
            synchronized (owner.queue) {
                owner.runState = TaskState.IDLE;
            }
            throw e;
        }
    }
}
