/*
 * Suspension state for a collector's emit call. When resumed, it stores the incoming result, sets
 * the sign bit of label, and calls emit again with itself as the continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataStoreFlowCollector collector;

    public EmitContinuation(DataStoreFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry, and the resumed result travels in the result
        // field instead.
        return collector.emit(null, this);
    }
}
