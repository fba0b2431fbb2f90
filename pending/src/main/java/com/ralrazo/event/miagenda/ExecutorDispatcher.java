/*
 * Adapts a plain Executor into a coroutine dispatcher with delay support. dispatch runs blocks on
 * the executor. scheduleResumeAfterDelay uses the executor's own scheduling when it is a
 * ScheduledExecutorService and otherwise hands off to DefaultDelay. When a task is rejected, the
 * job in the coroutine context is cancelled with the rejection as its cause. close shuts down the
 * executor only if it is an ExecutorService, and equality and hashing follow the executor's
 * identity.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ExecutorDispatcher extends DispatcherBase implements DelayedDispatcher {
 public final Executor executor;

 public ExecutorDispatcher(Executor executor) {
  this.executor = executor;
  // With remove-on-cancel set, a cancelled delayed task leaves the pool's queue at once instead of
  // staying there until its delay runs out.
  if (executor instanceof ScheduledThreadPoolExecutor) {
   ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
  }
 }

 @Override
 public final void scheduleResumeAfterDelay(long timeMillis, ContinuationResumer continuation) {
  Executor executor = this.executor;
  ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
  ScheduledFuture scheduledFuture = null;
  if (executorService != null) {
   UiTask task = new UiTask(24, this, continuation);
   try {
    scheduledFuture = executorService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
   } catch (RejectedExecutionException e) {
    // A rejected schedule cancels the continuation's job, but scheduledFuture stays null, so
    // control still falls through to the default delay below.
    CancellationException exception = new CancellationException("The task was rejected");
    exception.initCause(e);
    Job job = (Job) continuation.context.get(ContextKeys.JOB);
    if (job != null) {
     job.cancel(exception);
    }
   }
  }
  if (scheduledFuture != null) {
   // The future is handed to a cancellation handler on the continuation, and the method returns
   // without using the fallback.
   continuation.invokeOnCancellation(new DisposeHandle(scheduledFuture, 0));
   return;
  }
  // Fall back to the default delay when the executor cannot schedule
  DefaultDelay.EXECUTOR.scheduleResumeAfterDelay(timeMillis, continuation);
 }

 @Override
 public final void dispatch(CoroutineContext context, Runnable block) {
  try {
   this.executor.execute(block);
  } catch (RejectedExecutionException e) {
   // The job is cancelled, yet the same block is still dispatched through GlobalDispatch, so the
   // block is not dropped.
   CancellationException exception = new CancellationException("The task was rejected");
   exception.initCause(e);
   Job job = (Job) context.get(ContextKeys.JOB);
   if (job != null) {
    job.cancel(exception);
   }
   Object defaultDispatcher = Dispatchers.DEFAULT;
   GlobalDispatch.INSTANCE.dispatch(context, block);
  }
 }

 @Override
 public final void close() {
  Executor executor = this.executor;
  ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
  if (executorService != null) {
   executorService.shutdown();
  }
 }

 @Override
 public final boolean equals(Object other) {
  // Two dispatchers are equal only when they wrap the very same executor object, which matches the
  // identityHashCode used in hashCode.
  return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
 }

 @Override
 public final int hashCode() {
  return System.identityHashCode(this.executor);
 }

 @Override
 public final String toString() {
  return this.executor.toString();
 }
}
