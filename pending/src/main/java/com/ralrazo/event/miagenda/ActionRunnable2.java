/*
 * Wraps a SemaphoreTask with an int code so the call can be queued as a RunnableTask, and run()
 * picks which task method to call.
 */
package com.ralrazo.event.miagenda;

public final class ActionRunnable2 implements RunnableTask {
    public final SemaphoreTask target;

    /* Selects which task method run() invokes. */
    public final int action;

    public ActionRunnable2(SemaphoreTask layoutInflater, int i) {
        this.action = i;
        this.target = layoutInflater;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.onPrimary();
                return;
            // Every code other than 0, negative values included, calls onSecondary.
            default:
                this.target.onSecondary();
                return;
        }
    }
}
