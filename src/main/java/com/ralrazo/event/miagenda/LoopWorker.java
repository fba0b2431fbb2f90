package com.ralrazo.event.miagenda;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * One event-loop worker of a ComputationScheduler: a single-thread scheduled executor whose
 * threads come from the given factory; unsubscribe stops it.
 */
public final class LoopWorker implements Unsubscribable {
    public final ScheduledExecutorService executor;
    public volatile boolean unsubscribed;

    public LoopWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        unsubscribed = true;
        executor.shutdownNow();
    }
}
