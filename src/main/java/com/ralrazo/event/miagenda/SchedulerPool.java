package com.ralrazo.event.miagenda;

/**
 * The fixed set of event-loop workers of a ComputationScheduler, one per allowed thread.
 */
public final class SchedulerPool {
    public final int cores;
    public final LoopWorker[] workers;

    public SchedulerPool(NamedThreadFactory threadFactory, int cores) {
        this.cores = cores;
        this.workers = new LoopWorker[cores];
        for (int i = 0; i < cores; i++) {
            this.workers[i] = new LoopWorker(threadFactory);
        }
    }
}
