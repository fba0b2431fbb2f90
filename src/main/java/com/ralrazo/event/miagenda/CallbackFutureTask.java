/*
 * FutureTask whose done hook forwards the outcome to owner, with kind fixed by the constructor
 * used. Kind 0 treats owner as a ResultTask: unless the task was cancelled, it receives the value
 * or a ValueOrError wrapping the exception, and owner is then cleared. Kind 1 treats owner as a
 * BackgroundTask: the result is published unless the callback's own cancelled flag is set, and
 * execution failures are rethrown as RuntimeException.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public final int kind;
    public Object owner;

    /**
     * This constructor does not set owner, so it must be assigned before the task completes
     * uncancelled.
     */
    public CallbackFutureTask(Callable callable) {
        super(callable);
        this.kind = 0;
    }

    public CallbackFutureTask(BackgroundTask callback, TaskCallable callable) {
        super(callable);
        this.kind = 1;
        this.owner = callback;
    }

    @Override
    public final void done() {
        switch (this.kind) {
            case 0:
                try {
                    // A cancelled task delivers nothing, but the finally block still clears owner.
                    if (!isCancelled()) {
                        try {
                            ((ResultTask) this.owner).setResult((ValueOrError) get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((ResultTask) this.owner).setResult(new ValueOrError(e));
                        }
                    }
                } finally {
                    this.owner = null;
                }
                break;
            default:
                {
                    final BackgroundTask callback = (BackgroundTask) this.owner;
                    try {
                        // done runs after completion, so get returns at once without blocking.
                        Object result = get();
                        if (!callback.cancelled.get()) {
                            callback.publish(result);
                        }
                    } catch (InterruptedException e) {
                        // ignored
                    } catch (ExecutionException e) {
                        // The wrapped failure's cause, not the ExecutionException itself, becomes
                        // the RuntimeException's cause.
                        throw new RuntimeException("An error occurred while executing doInBackground()",
                                e.getCause());
                    } catch (CancellationException e) {
                        // A cancelled future still publishes null unless the callback's cancelled
                        // flag is already set.
                        if (!callback.cancelled.get()) {
                            callback.publish(null);
                        }
                    } catch (Throwable t) {
                        throw new RuntimeException("An error occurred while executing "
                                + "doInBackground()", t);
                    }
                    break;
                }
        }
    }
}
