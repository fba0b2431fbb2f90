package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;

/** Kind 18: a fragment's view-model owner, the value of the owner producer it wraps. */
public final class FilterLambda2 implements Function0 {
    public final Function0 producer;
    public final int kind;

    public FilterLambda2(Function0 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) producer.invoke();
    }
}
