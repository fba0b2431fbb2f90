package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that returns the value it was made with (kind 2: the seed of
 * FlowKt.flowOfNullable).
 */
public final class FlowValueProducer implements Function0 {
    public final Object value;
    public final int kind;

    public FlowValueProducer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
