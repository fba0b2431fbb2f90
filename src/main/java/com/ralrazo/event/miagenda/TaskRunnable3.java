/*
 * Runnable that hands its task to the dispatcher when run. Every kind value reaches the same
 * dispatch call, so kind does not change behavior.
 */
package com.ralrazo.event.miagenda;

public final class TaskRunnable3 implements Runnable {

    public final TaskDispatcher dispatcher;
    public final Task4 task;
    public final int kind;

    public TaskRunnable3(TaskDispatcher dispatcher, Task4 task, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                dispatcher.dispatch(task);
                break;
            }
            default: {
                dispatcher.dispatch(task);
            }
        }
    }
}
