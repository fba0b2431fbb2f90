/*
 * Runnable that performs one delayed retry of a realtime config refresh. Under the refresher's
 * lock it starts a fetch and a cache load, waits for both to finish, and hands the results to a
 * continuation that runs on the refresher's executor with the attempt count reduced by one.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedRefreshTask implements Runnable {
    public final int attempt;
    public final ConfigRefresher owner;
    public final long delayMillis;

    public DelayedRefreshTask(ConfigRefresher owner, int attempt, long delayMillis) {
        this.owner = owner;

        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        ConfigRefresher refresher = this.owner;
        int currentAttempt = this.attempt;
        long delay = this.delayMillis;
        // Holding the refresher's monitor means that starting the fetch, starting the load and
        // registering the continuation happen as one step with respect to other code that locks
        // the same refresher.
        synchronized (refresher) {
            RemoteConfigImpl config = (RemoteConfigImpl) refresher.remoteConfig;
            // The second argument is 4 minus the attempt: attempt 3 passes 1, and attempt 1 passes
            // 3.
            Task fetchTask = config.fetch(FetchType.REALTIME, 3 - (currentAttempt - 1));
            CacheEntry cache = (CacheEntry) refresher.cache;
            Task loadTask = cache.load();
            Task allTask = Tasks.whenAllComplete(new Task[]{fetchTask, loadTask});
            // whenAllComplete succeeds even when one task fails, so the continuation receives both
            // tasks and inspects their results itself.
            allTask.continueWithTask((ScheduledExecutorService) refresher.executor,
                    new RefreshContinuation(refresher, fetchTask, loadTask, delay, currentAttempt - 1));
        }

    }
}
