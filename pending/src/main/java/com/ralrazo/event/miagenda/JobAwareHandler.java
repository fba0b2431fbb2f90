/*
 * Exception handler tied to a parent Job: exceptions go to getJob().tryCancel, it always reports
 * intercepting, and cancelJob has the stored job cancel getJob() as its child.
 */
package com.ralrazo.event.miagenda;

import kotlinx.coroutines.Job;

public final class JobAwareHandler extends ResumableBase implements JobInterceptor {
    public final Job scope;

    public JobAwareHandler(Job job) {
        this.scope = job;
    }

    @Override
    public final boolean handleException(Throwable cause) {
        return getJob().tryCancel(cause);
    }

    @Override
    public final boolean isIntercepting() {
        return true;
    }

    @Override
    public final void cancelJob(Throwable cause) {
        Job job = getJob();
        this.scope.cancelChild(job);
    }
}
