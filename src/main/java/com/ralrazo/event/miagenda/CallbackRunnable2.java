/*
 * Runs a wrapped Runnable and reports any Exception to the ErrorCallback stored in
 * callback.target, and mode decides what follows a failure or a success.
 */
package com.ralrazo.event.miagenda;

public final class CallbackRunnable2 implements Runnable {
    public final int mode;
    public final Runnable runnable;
    public final ResultHolder callback;

    /**
     * The id argument becomes mode: 0 reports the error and rethrows it, 1 reports it and returns
     * normally, and any other value also calls onResult(null) on success.
     */
    public CallbackRunnable2(Runnable runnable, ResultHolder task, int id) {
        this.mode = id;
        this.runnable = runnable;
        this.callback = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Runnable runnable = this.runnable;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ErrorCallback) callback.target).onError(e);
                    // Rethrowing after onError means the caller of run still sees the failure.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.runnable;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((ErrorCallback) callback.target).onError(e2);
                    return;
                }
            default:
                Runnable runnable3 = this.runnable;
                // Unlike modes 0 and 1, the cast happens before the runnable runs, so a target
                // that is not an ErrorCallback fails without running it.
                ErrorCallback resultCallback = (ErrorCallback) callback.target;
                try {
                    runnable3.run();
                    resultCallback.onResult(null);
                    return;
                } catch (Exception e3) {
                    resultCallback.onError(e3);
                    return;
                }
        }
    }
}
