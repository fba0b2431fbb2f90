/*
 * Holds the suspended state of ThrottledCollector.emit. Resuming stores the result and calls emit
 * again with a null value and this continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public final ThrottledCollector $tmp1;
    public Object result;
    public int label;

    public CollectContinuation(ThrottledCollector throttledCollector, Continuation continuation3) {
        super(continuation3);
        this.$tmp1 = throttledCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.$tmp1.emit(null, this);
    }
}
