package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DualInvoker extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int kind;

    public DualInvoker(Function1 first, Function1 second, int kind) {
        super(1);
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 builds an ObserverSnapshot; kind 1 and any other value run both callbacks.
        switch (this.kind) {
            case 0:
                ImmutableIntSet invalid = (ImmutableIntSet) argument;
                int key = 0;
                // The lock makes concurrent callers receive distinct ids; the counter is read and
                // incremented as one step.
                synchronized (SnapshotIds.lock) {
                    key = SnapshotIds.nextId++;
                }
                Function1 first = this.first;
                Function1 second = this.second;
                return new ObserverSnapshot(key, invalid, first, second);
            case 1:
            default:
                // Always first, then second; an exception from first skips second.
                this.first.invoke(argument);
                this.second.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
