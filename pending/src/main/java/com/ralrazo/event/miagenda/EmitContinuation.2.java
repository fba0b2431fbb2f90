package com.ralrazo.event.miagenda;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final DataStoreFlowCollector owner;

    public EmitContinuation(DataStoreFlowCollector collector, Completion completion) {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit tells emit this call is a resumption, not a fresh call.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
