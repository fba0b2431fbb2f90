/*
 * Runnable that passes its stored value to one of three SemaphoreTask methods, picked by mode: 0
 * releases a permit, 1 acquires one, and any other value cancels one.
 */
package com.ralrazo.event.miagenda;

public final class CallbackRunnable implements RunnableTask {
    public final int mode;
    public final SemaphoreTask task;
    /**
     * Passed unchanged as the only argument to whichever method mode selects.
     */
    public final int value;

    public CallbackRunnable(SemaphoreTask semaphoreTask, int i, int i2) {
        this.mode = i2;
        this.task = semaphoreTask;
        this.value = i;
    }

    @Override // com.ralrazo.event.miagenda.RunnableTask
    public final void run() {
        switch (this.mode) {
            case 0:
                this.task.releasePermit(this.value);
                return;
            case 1:
                this.task.acquirePermit(this.value);
                return;
            default:
                this.task.cancelPermit(this.value);
                return;
        }
    }
}
