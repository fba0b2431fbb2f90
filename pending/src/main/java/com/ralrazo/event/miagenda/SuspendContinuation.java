/*
 * Holds the suspended state of SessionSampler.shouldSample: on resumption invokeSuspend stores the
 * resumed value in result, sets the sign bit of suspendState while keeping its lower bits, and
 * calls shouldSample again with this same frame.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SessionSampler parent;
    public final SessionSampler sampler;
    public Object result;
    public int suspendState;

    public SuspendContinuation(SessionSampler sessionSampler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.sampler = sessionSampler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return SessionSampler.shouldSample(this.sampler, this);
    }
}
