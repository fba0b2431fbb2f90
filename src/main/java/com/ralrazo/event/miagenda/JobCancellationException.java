/*
 * Cancellation exception that records the Job it belongs to and an optional cause. Equality covers
 * message, job and cause, and no stack trace is captured.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        // initCause is called only when a cause exists, since a cause can be set just once.
        if (th != null) {
            initCause(th);
        }
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Intrinsics.areEqual(((JobCancellationException) obj).job, this.job) && Intrinsics.areEqual(((JobCancellationException) obj).getCause(), getCause());
        }
        return true;
    }

    @Override 
    public final Throwable fillInStackTrace() {
        // Skipping stack capture keeps creating this exception cheap; the trace is always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override 
    public final int hashCode() {
        String message = getMessage();
        // Hashing throws for a null message, and job must also be non-null; equals tolerates both
        // being null.
        Intrinsics.checkNotNull(message);
        int iHashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return iHashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
