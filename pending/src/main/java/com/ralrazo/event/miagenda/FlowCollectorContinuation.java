package com.ralrazo.event.miagenda;

import java.io.Serializable;
import java.util.Iterator;

public final class FlowCollectorContinuation extends wp {
    public Serializable element;
    public Iterator iterator;
    public int label;
    public Object result;

    public FlowCollectorContinuation(vp continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, and the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return SuspendIterators.iterate(null, null, this);
    }
}
