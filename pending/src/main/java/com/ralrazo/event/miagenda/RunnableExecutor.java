package com.ralrazo.event.miagenda;

public interface RunnableExecutor {
    /**
     * Works only when the implementor is an AlarmScheduler whose executor is a TaskExecutor;
     * otherwise the casts throw ClassCastException.
     */
    default void execute2(Runnable task) {
        ((TaskExecutor) ((AlarmScheduler)this).executor).execute(task);
    }
}
