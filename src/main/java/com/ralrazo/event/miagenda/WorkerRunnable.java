package com.ralrazo.event.miagenda;

/**
 * Runs one of three endless loops chosen by taskId. target must have the type that branch casts
 * to, or a ClassCastException ends the run.
 */
public final class WorkerRunnable implements Runnable {

    public final int taskId;
    public final Object target;

    public WorkerRunnable(Object target, int taskId) {
        this.target = target;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        try {
            switch (taskId) {
                case 0: {
                    // Clarity's own event processing loop (BackgroundTask2 kind 12 on every pass, with its error fallback): the Clarity stand-in records nothing, so nothing here builds task 0
                    return;
                }

                case 1: {
                    // Clarity's own metrics queue loop (reports each queued metric with its error fallback): the Clarity stand-in records nothing, so nothing here builds task 1
                    return;
                }

                default: {
                    // Clarity's own session task queue loop (runs each queued session task with its error fallback): the Clarity stand-in records nothing, so nothing here builds the default task
                    return;
                }

            }
        } catch (Throwable thrown) {
            // Any throwable leaves with its original type, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from BlockingQueue.take) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
