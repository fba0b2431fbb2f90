/*
 * Resumption frame for FlowOperator.emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label as a resumed flag, and calls emit again with this same frame.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends BaseContinuation {
    public final FlowOperator owner;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
