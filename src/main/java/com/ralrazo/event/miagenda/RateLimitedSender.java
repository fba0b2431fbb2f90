/*
 * Sends report payloads as urgent transport events and keeps a rate level for them. Settings fix
 * the queue size, step interval and backoff base at construction, and the queue backs a
 * single-thread executor. updateLevel moves a level between 0 and 100: up while the queue is full,
 * down otherwise. scheduleSend flags sends made within two seconds of construction before handing
 * them to ScheduleCallback.
 */
package com.ralrazo.event.miagenda;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedSender {
    public final double refillRate;
    public final long intervalMillis;
    public final Transport transport;
    public final SourceBody logger;

    public int currentLevel;
    public final long startTime;
    public final double capacity;

    public final  int maxSize;
    public final ThreadPoolExecutor executor;

    public final  ArrayBlockingQueue queue;


    public long lastUpdateTime;

    public RateLimitedSender(Transport transport, SettingsData retryPolicy, SourceBody sourceBody) {
        this.transport = transport;
        this.logger = sourceBody;
        this.startTime = SystemClock.elapsedRealtime();
        this.capacity = retryPolicy.onDemandUploadRatePerMinute;
        this.refillRate = retryPolicy.onDemandBackoffBase;
        this.intervalMillis = retryPolicy.onDemandBackoffStepSeconds * 1000L;
        // The per-minute rate is truncated to an int queue size, so 10.7 gives 10 slots; a size
        // below 1 makes ArrayBlockingQueue throw IllegalArgumentException.
        int i = (int) capacity;
        this.maxSize = i;
        this.queue = new ArrayBlockingQueue(i);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.currentLevel = 0;
        this.lastUpdateTime = 0L;
    }

    public int updateLevel() {
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: 150000 ms over a 60000 ms interval is 2
        // steps, so a full queue moves level 3 to 5 and a non-full one moves it to 1. A zero
        // interval throws ArithmeticException.
        int elapsedSteps = (int) ((System.currentTimeMillis() - lastUpdateTime) / intervalMillis);
        int level;
        // A full queue raises the level, otherwise it decays over time
        if (queue.size() == maxSize) {
            level = Math.min(100, currentLevel + elapsedSteps);
        } else {
            level = Math.max(0, currentLevel - elapsedSteps);
        }

        // The timestamp moves only when the level changes, so partial intervals keep adding up
        // until a full step passes.
        if (currentLevel != level) {
            currentLevel = level;
            lastUpdateTime = System.currentTimeMillis();
        }
        return level;
    }

    public void scheduleSend(ReportRequest request, TaskCompletionSource taskCompletionSource) {
        // True within 2000 ms of construction, measured on the monotonic elapsedRealtime clock,
        // unlike the wall clock used by updateLevel.
        boolean z =
                SystemClock.elapsedRealtime() - startTime < 2000;

        Event eventOfUrgent = Event.ofUrgent(request.payload);

        transport.schedule(eventOfUrgent, new ScheduleCallback(this, taskCompletionSource, z, request));
    }
}
