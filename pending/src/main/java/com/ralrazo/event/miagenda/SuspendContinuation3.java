/*
 * Holds the suspended state of ChannelHelper.runSuspend between resumptions: the saved locals, the
 * resumed value and the state label, with the owning ChannelHelper fixed at construction.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public FlowCollector collector;
    public ChannelHelper helper;
    public PendingResult pending;
    public StartTimeTracker target;
    public java.lang.Object result;
    public int label;
    public final ChannelHelper owner;

    public SuspendContinuation3(ChannelHelper channelHelper, Continuation continuation3) {
        super(continuation3);
        this.owner = channelHelper;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low state bits, then re-enters runSuspend with this
        // object so it resumes from the stored state.
        this.label |= Integer.MIN_VALUE;
        return ChannelHelper.runSuspend(this.owner, null, this);
    }
}
