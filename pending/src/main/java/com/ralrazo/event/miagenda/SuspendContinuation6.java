/*
 * Holds the suspended state of FlowHelpers._collect between resumptions; invokeSuspend stores the
 * resumed value, flags the label and re-enters _collect with this frame.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationFrame {
    public int label;
    public Object result;
    public EmitDispatcher emitDispatcher;
    public Params params;

    public SuspendContinuation6(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the usual Kotlin state-machine convention, marking the
        // label as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return FlowHelpers._collect(null, this);
    }
}
