/*
 * Holds the settings for a repeating schedule and applies them to the executor's scheduler when
 * schedule gets a completer. Each run wraps task in a ScheduledRunnable together with the executor
 * and completer, and the scheduler's ScheduledFuture is returned unchanged.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements FutureScheduler {
   public final int mode;
   public final ScheduledExecutorWrapper executor;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit timeUnit;

   public ScheduleTask(ScheduledExecutorWrapper executor, Runnable task, long initialDelay, long period, TimeUnit timeUnit, int mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.timeUnit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(ClickAdapter completer) {
      // Mode 0 uses fixed-rate timing with runnable kind 0. Every other mode value falls to
      // fixed-delay timing with kind 2.
      switch(this.mode){
         case 0:
            ScheduledExecutorWrapper rateExecutor = this.executor;
            ScheduledRunnable rateRunnable = new ScheduledRunnable(rateExecutor, this.task, completer, 0);
            // Both scheduler calls throw IllegalArgumentException when period is zero or less.
            // initialDelay and period are read in timeUnit.
            return rateExecutor.scheduler.scheduleAtFixedRate((Runnable)rateRunnable, this.initialDelay, this.period, this.timeUnit);
         default:
            ScheduledExecutorWrapper delayExecutor = this.executor;
            ScheduledRunnable delayRunnable = new ScheduledRunnable(delayExecutor, this.task, completer, 2);
            return delayExecutor.scheduler.scheduleWithFixedDelay((Runnable)delayRunnable, this.initialDelay, this.period, this.timeUnit);
      }
   }
}
