package com.ralrazo.event.miagenda;

/**
 * Receives each new Task4 (TaskRunnable3 runs the call on an executor).
 */
public interface TaskDispatcher {
    void dispatch(Task4 task);
}
