/*
 * Stores the state of a suspended ld2.OooO00o call between resumptions: saved locals, the resume
 * value and a label. invokeSuspend records the value and calls OooO00o again with this object as
 * its continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public md2 savedSlot;
    public final ld2 outer;
    public ld2 savedReceiver;
    public lc0 savedCollector;
    public nr0 savedJob;
    public Object firstValue;
    public Object result;
    public int label;

    public SuspendContinuation2(ld2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering so the resumed call can read it.
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.OooO00o(null, this);
    }
}
