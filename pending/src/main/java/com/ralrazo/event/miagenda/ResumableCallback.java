/*
 * Failure callback for one job, task context, handler node and value; isRetryable is always false.
 * On failure it tries to hand the job to a later handler before completing it.
 */
package com.ralrazo.event.miagenda;

public final class ResumableCallback extends ResumableBase {
    public final JobCore owner;
    public final JobAwareHandler nextNode;
    public final TaskContext subscriber;
    public final Object value;

    public ResumableCallback(JobCore job, TaskContext taskContext, JobAwareHandler jobAwareHandler, Object obj) {
        this.owner = job;
        this.subscriber = taskContext;
        this.nextNode = jobAwareHandler;
        this.value = obj;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        JobAwareHandler jobAwareHandler = this.nextNode;
        JobCore job = this.owner;
        JobAwareHandler next = JobCore.nextHandler(jobAwareHandler);
        TaskContext taskContext = this.subscriber;
        Object obj = this.value;
        if (next == null || !job.tryWaitFor(taskContext, next, obj)) {
            // Only reached when no next handler accepted the wait: the closed marker is appended
            // before the second lookup, and finishState runs only if that lookup fails too.
            taskContext.handlers.addLast(new ClosedNode(2), 2);
            JobAwareHandler retry = JobCore.nextHandler(jobAwareHandler);
            if (retry == null || !job.tryWaitFor(taskContext, retry, obj)) {
                job.afterComplete(job.finishState(taskContext, obj));
            }
        }
    }
}
