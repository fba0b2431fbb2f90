/*
 * Wraps a Runnable as a PriorityTask, passing 0 to the PriorityTask constructor and running the
 * Runnable in doWork.
 */
package com.ralrazo.event.miagenda;

public final class RunnableTask3 extends PriorityTask {
    public final Runnable runnable;

    public RunnableTask3(Runnable runnable) {
        super(0);
        this.runnable = runnable;
    }

    @Override
    public final void doWork() {
        runnable.run();
    }
}
