/*
 * Holds the saved state of a suspended DataInitializer.updateData call and re-enters that call on
 * resumption.
 */
package com.ralrazo.event.miagenda;

public final class SuspendResumeState extends SuspendFrame {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public DataStoreRegistry L$3;
    public EmitterHolder L$4;
    public Object result;
    public int label;
    public final DataInitializer this$0;

    public SuspendResumeState(DataInitializer dataInitializer, SuspendFrame completion) {
        super(completion);
        this.this$0 = dataInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label, then calls updateData again with a
        // null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateData(null, this);
    }
}
