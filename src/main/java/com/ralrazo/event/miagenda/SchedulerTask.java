package com.ralrazo.event.miagenda;

/**
 * A unit of work for a coroutine scheduler (RunnableTask2): the work itself, the time it was
 * scheduled for and whether it may block its thread.
 */
public abstract class SchedulerTask implements Runnable {
    public long time;
    public boolean blocking;

    public SchedulerTask(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}
