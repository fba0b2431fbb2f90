/*
 * Holds the suspended state of SuspendIterators.iterate, namely the current element, the iterator,
 * the label and the resumed result. invokeSuspend stores the result, sets the label's sign bit to
 * mark a resumption, and re-enters iterate with itself.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Serializable element;
    public Iterator iterator;
    public int label;
    public Object result;

    public FlowCollectorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendIterators.iterate(null, null, this);
    }
}
