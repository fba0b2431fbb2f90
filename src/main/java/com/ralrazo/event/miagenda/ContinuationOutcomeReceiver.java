/*
 * Bridges an Android OutcomeReceiver to a Kotlin coroutine Continuation: the first onResult or
 * onError resumes the continuation, and an error is wrapped as a failure result. The inherited
 * AtomicBoolean records that an outcome has arrived. compareAndSet turns any later or racing call
 * into a no-op, so the continuation resumes at most once.
 */
package com.ralrazo.event.miagenda;

import android.os.OutcomeReceiver;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuationResumer) {
        super(false);
        this.continuation = continuationResumer;
    }

    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
