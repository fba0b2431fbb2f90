/*
 * Adapts a MutableStateHolder to three provider interfaces. provide and getValue pass straight
 * through to the held state. fuse decides whether a requested context, capacity and overflow
 * policy needs a separate CoroutineStage around this adapter.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class StateFlowAdapter implements ValueSupplier, SuspendProvider, FusibleProvider {
    public final MutableStateHolder state;

    public StateFlowAdapter(MutableStateHolder state) {
        this.state = state;
    }

    @Override
    public final Object provide(FlowCollector collector, Continuation continuation3) {
        return this.state.provide(collector, continuation3);
    }

    // Returns itself when the requested buffering changes nothing, otherwise wraps it in a new stage.
    @Override
    public final SuspendProvider fuse(CoroutineContext coroutineContext, int capacity, BufferOverflowPolicy onBufferOverflow) {
        // The adapter itself comes back only for capacity 0, 1 or -2 with DROP_OLDEST, or capacity
        // 0 or -3 with SUSPEND; e.g. capacity 1 with SUSPEND builds a new CoroutineStage.
        return (!(((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflowPolicy.DROP_OLDEST) && (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflowPolicy.SUSPEND)) ? new CoroutineStage(this, coroutineContext, capacity, onBufferOverflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
