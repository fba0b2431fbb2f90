/*
 * Continuation for a suspend function on owner: its fields hold that call's saved state across
 * suspension. When resumed, it stores the result, marks resumeState and re-enters owner.OooO0Oo
 * with itself.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkSuspendContinuation extends ContinuationImpl {
    public ac1 collector;
    public Object result;
    public int resumeState;
    public Object savedState;
    public final iy1 owner;

    public WorkSuspendContinuation(iy1 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state as resumed before re-entering the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.OooO0Oo(this);
    }
}
