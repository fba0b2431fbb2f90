package com.ralrazo.event.miagenda;

import java.util.concurrent.TimeUnit;

/**
 * The task reschedules itself after every run. Each run is due at nextTimeNanos plus
 * executionCount periods.
 */
public final class PeriodicTask implements CallAction {
    public long executionCount;
    public final CallAction action;
    public final SubscriptionSlot subscription;
    public final NanoClock clock;
    public final AbstractScheduler scheduler;
    public final long periodNanos;
    public long lastNowNanos;
    public long nextTimeNanos;

    public PeriodicTask(long lastNowNanos, long nextTimeNanos, CallAction action,
                        SubscriptionSlot subscription, NanoClock clock, AbstractScheduler scheduler,
                        long periodNanos) {
        this.action = action;
        this.subscription = subscription;
        this.clock = clock;
        this.scheduler = scheduler;
        this.periodNanos = periodNanos;
        this.lastNowNanos = lastNowNanos;
        this.nextTimeNanos = nextTimeNanos;
    }

    @Override
    public final void call() throws CloneNotSupportedException {
        // Execute the underlying user action
        action.call();

        // Only reschedule if not yet cancelled
        if (!subscription.isUnsubscribed()) {
            AbstractScheduler worker = scheduler;
            long nowNanos = clock.nowNanos();
            long tolerance = PeriodicScheduling.driftToleranceNanos;
            long lastNow = lastNowNanos;
            long period = periodNanos;

            long nextTick;
            // This is the normal window. For example, with period 1000, tolerance 100 and last run
            // at 5000, any now in [4900, 6100) keeps the cadence.
            if (nowNanos + tolerance >= lastNow && nowNanos < lastNow + period + tolerance) {
                // Clock behaves as expected: keep the regular cadence
                long start = nextTimeNanos;
                nextTick = (executionCount += 1L) * period + start;
            } else {
                // Clock jumped backward or too far forward: re-anchor the schedule to now
                nextTick = nowNanos + period;
                // The anchor is moved so that nextTimeNanos plus executionCount periods still
                // equals nextTick, and later runs continue from now.
                nextTimeNanos = nextTick - period * (executionCount += 1L);
            }

            // Record the time of this run
            lastNowNanos = nowNanos;

            // Schedule the action again
            Unsubscribable s = worker.schedule(this, nextTick - nowNanos, TimeUnit.NANOSECONDS);

            // Store the new subscription unless cancelled in the meantime, in which case cancel it
            Unsubscribable prev;
            // The loop retries if the slot changed between get and compareAndSet, so the latest
            // run is never lost.
            do {
                prev = (Unsubscribable) subscription.get();
                if (prev == UnsubscribedMarker.INSTANCE) {
                    if (s != null) {
                        s.unsubscribe();
                    }
                    return;
                }
            } while (!subscription.compareAndSet(prev, s));
        }
    }
}
