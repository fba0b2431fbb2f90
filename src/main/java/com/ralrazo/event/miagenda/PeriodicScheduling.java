package com.ralrazo.event.miagenda;

import java.util.concurrent.TimeUnit;

/**
 * How far the clock may jump, in nanoseconds, before a periodic task re-anchors its schedule to
 * now; rx.scheduler.drift-tolerance sets it in minutes (15 when unset).
 */
public final class PeriodicScheduling {
    public static final long driftToleranceNanos =
            TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15L).longValue());

    private PeriodicScheduling() {
    }
}
