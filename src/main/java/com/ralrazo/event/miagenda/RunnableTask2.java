/*
 * Adapts a plain Runnable into a SchedulerTask, handing the time and blocking flag to the
 * superclass and delegating run to the wrapped runnable.
 */
package com.ralrazo.event.miagenda;

public final class RunnableTask2 extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable2, long j, boolean blocking) {
        super(j, blocking);
        this.runnable = runnable2;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // The output reads Task[Name@hex, time, Blocking], naming the wrapped runnable by its
        // class's simple name and Assertions.identityHashHex rather than by its own toString.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(Assertions.identityHashHex(this.runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
