/*
 * Saved locals and resume label for a suspended ActivityUtils.runSuspending call; invokeSuspend
 * records the resumed result and re-enters that function with this object.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending call.
 */
public final class ContinuationState extends ContinuationImpl {

    public ValueState job;
    public EmitterHolder collector;
    public DataFlow flow;
    public ValueMapper scope;
    public Object result;
    public int label;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark that the call is being resumed rather than started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return ActivityUtils.runSuspending(null, null, 0L, null, this);
    }
}
