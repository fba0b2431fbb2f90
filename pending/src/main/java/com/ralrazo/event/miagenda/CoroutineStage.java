/*
 * Wraps a SuspendProvider as an OperatorStage. runStage hands the collector to the provider and
 * turns any result that is not the suspension marker into Unit. copyWith builds a new stage that
 * keeps the same provider but takes a new context, integer and buffer policy.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStage extends OperatorStage {
    public CoroutineStage(SuspendProvider provider, CoroutineContext context, int i, BufferPolicy bufferPolicy) {
        super(provider, context, i, bufferPolicy);
    }

    @Override            // com.ralrazo.event.miagenda.ChannelStage
    public final ChannelStage copyWith(CoroutineContext context, int i, BufferPolicy bufferPolicy) {
        return new CoroutineStage(this.delegate, context, i, bufferPolicy);
    }

    @Override // com.ralrazo.event.miagenda.OperatorStage
    public final Object runStage(ValueCollector collector, Continuation continuation3) {
        Object result = this.delegate.provide(collector, continuation3);
        // The suspension marker is passed back unchanged so that the caller suspends. Any
        // completed value is dropped and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final SuspendProvider getDelegate() {
        return this.delegate;
    }
}
