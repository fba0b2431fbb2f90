package com.ralrazo.event.miagenda;

public interface RunnableExecutor {
    /**
     * Works only when the implementor is a WorkManagerTaskExecutor; otherwise the cast throws
     * ClassCastException.
     */
    default void execute2(Runnable task) {
        ((androidx.work.impl.utils.taskexecutor.SerialExecutor) ((androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor) this).getSerialTaskExecutor()).execute(task);
    }
}
