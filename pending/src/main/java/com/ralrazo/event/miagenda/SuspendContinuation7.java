/*
 * Continuation frame for a suspending call in ColorUtils, keeping its values in fields while the
 * call is suspended.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl {

    public EmitterHolder context;

    public SuspendBlock result;

    public EmitterWrapper state;

    public Object resultValue;
    public int labelBits;

    public SuspendContinuation7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit of the label marks this frame as resumed, so the suspending
        // function reuses it instead of creating a new continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return ColorUtils.suspendCall(null, null, this);
    }
}
