/*
 * A FlowCollector whose kind picks what emit does with each value: 0 stores it in a Params target
 * and ends collection by throwing FlowAbortException, 1 sets it on a SessionHolder's ref, and any
 * other kind pushes it as a float to a FloatSink.
 */
package com.ralrazo.event.miagenda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitDispatcher implements FlowCollector {
    public final int kind;
    public final Object target;

    public EmitDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Params) this.target).value = value;
                throw new FlowAbortException(this);
            case 1:
                ((SessionHolder) this.target).ref.set((SessionData2) value);
                return Unit.INSTANCE;
            default:
                float floatValue = ((Number) value).floatValue();
                ((FloatSink) this.target).sink.setValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
