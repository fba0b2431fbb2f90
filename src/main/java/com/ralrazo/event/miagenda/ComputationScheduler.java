/*
 * Manages a pool of workers whose size comes from a system property capped at the processor count.
 * The pool is swapped atomically so that start and shutdown can run from different threads. start
 * installs a new pool only when the empty sentinel is in place; otherwise it unsubscribes the
 * workers of the pool it just built. shutdown puts the sentinel back and unsubscribes the old
 * workers. The constructor calls start, so a new scheduler is running at once.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

public final class ComputationScheduler extends Scheduler implements Startable {
    public static final int COMPUTATION_THREADS;
    public static final SchedulerPool EMPTY_POOL;
    public final NamedThreadFactory threadFactory;
    public final AtomicReference<SchedulerPool> pool;

    static {
        int i = Integer.getInteger("rx.scheduler.max-computation-threads", 0).intValue();
        int iAvailableProcessors = Runtime.getRuntime().availableProcessors();
        // A value of zero or less, or one above the processor count, falls back to the processor
        // count; for example, 16 on an 8-core device gives 8.
        if (i <= 0 || i > iAvailableProcessors) {
            i = iAvailableProcessors;
        }
        COMPUTATION_THREADS = i;
        new LoopWorker(NamedThreadFactory.DEFAULT_GROUP).unsubscribe();
        // This pool is the "not running" sentinel, which start and shutdown compare by identity.
        EMPTY_POOL = new SchedulerPool(null, 0);
    }

    public ComputationScheduler(NamedThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.pool = new AtomicReference<>(EMPTY_POOL);
        start();
    }

    @Override // com.ralrazo.event.miagenda.Startable
    public void shutdown() {
        SchedulerPool schedulerPool;
        do {
            schedulerPool = this.pool.get();
            if (schedulerPool == EMPTY_POOL) {
                return;
            }
        } while (!this.pool.compareAndSet(schedulerPool, EMPTY_POOL));
        for (LoopWorker worker : schedulerPool.workers) {
            worker.unsubscribe();
        }
    }

    @Override // com.ralrazo.event.miagenda.Startable
    public void start() {
        SchedulerPool schedulerPool = new SchedulerPool(this.threadFactory, COMPUTATION_THREADS);
        if (this.pool.compareAndSet(EMPTY_POOL, schedulerPool)) {
            return;
        }
        // Another pool is already running; release the workers of this one
        for (LoopWorker worker : schedulerPool.workers) {
            worker.unsubscribe();
        }
    }
}
