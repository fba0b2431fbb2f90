/*
 * Defers one call on a SemaphoreTask with a fixed message: type 0 calls applyMessage, 1 calls
 * postMessage, and any other value calls deliverMessage. All three fields are final, so every run
 * repeats the same call.
 */
package com.ralrazo.event.miagenda;

public final class StringTaskRunnable implements RunnableTask {
    public final int type;
    public final SemaphoreTask target;
    public final String message;

    public StringTaskRunnable(SemaphoreTask task, String message, int type) {
        this.type = type;
        this.target = task;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.applyMessage(this.message);
                return;
            case 1:
                this.target.postMessage(this.message);
                return;
            default:
                this.target.deliverMessage(this.message);
                return;
        }
    }
}
