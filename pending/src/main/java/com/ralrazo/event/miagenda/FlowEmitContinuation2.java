/*
 * Coroutine continuation that resumes ScopedFlowEmitter.emit: invokeSuspend saves the result,
 * flags resumption in stateBits, then calls emit again.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public ScopedFlowEmitter savedFlow;
    public Object savedValue;
    public int stateBits;
    public final ScopedFlowEmitter flow;

    public FlowEmitContinuation2(
            final ScopedFlowEmitter flow,
            final Continuation completion
    ) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Subtraction binds before the shift, so this sets bit 31 (1 << 31 = Integer.MIN_VALUE)
        // and leaves the lower bits unchanged.
        this.stateBits |= 1 << Integer.SIZE - 1;
        return flow.emit(null, this);
    }
}
