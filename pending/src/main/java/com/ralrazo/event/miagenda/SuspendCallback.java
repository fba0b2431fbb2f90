/*
 * Holds the resume state of a suspended call to owner.execute and, when resumed, passes itself
 * back into that call.
 */
package com.ralrazo.event.miagenda;

public final class SuspendCallback extends ContinuationFrame {
    public AsyncOperation spilledOwner;
    public Object result;
    public int label;
    public final AsyncOperation owner;

    public SuspendCallback(AsyncOperation owner, ContinuationFrame continuation0) {
        super(continuation0);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Sets the top bit while keeping the lower bits of label.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
