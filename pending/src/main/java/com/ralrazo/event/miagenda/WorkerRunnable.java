package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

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
                    ActivityContext eventProcessor = (ActivityContext) target;

                    // There is no exit from this loop except a throw. New holders are made on
                    // every pass, so a result from one pass never carries into the next.
                    while (true) {
                        EmitterHolder resultHolder = new EmitterHolder();
                        EmitterHolder errorTypeHolder = new EmitterHolder();
                        errorTypeHolder.value = ErrorType.EventProcessing;

                        PermissionHelper.runSafely(
                                new BackgroundTask2(eventProcessor, errorTypeHolder, resultHolder, 12),
                                new EventProcessingFallback(eventProcessor, errorTypeHolder, resultHolder),
                                null,
                                10
                        );
                    }
                }

                case 1: {
                    MetricsReporter reporter = (MetricsReporter) target;
                    while (true) {
                        // take() blocks until an item is queued. An interrupt raises
                        // InterruptedException, which leaves the loop through the catch.
                        ConvertedPair item = (ConvertedPair) reporter.pendingQueue.take();

                        PermissionHelper.runSafely(
                                new CalendarLoadTask(
                                        22,
                                        reporter,
                                        item
                                ),
                                new DispatchLambda2(
                                        item,
                                        13
                                ),
                                null,
                                10
                        );
                    }
                }

                default: {
                    SessionSource scope = (SessionSource) target;
                    while (true) {
                        DeferredUiAction deferredAction = new DeferredUiAction(
                                scope,
                                6
                        );

                        DispatchLambda2 dispatchLambda = new DispatchLambda2(
                                scope,
                                14
                        );

                        PermissionHelper.runSafely(
                                deferredAction,
                                dispatchLambda,
                                null,
                                10
                        );
                    }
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
