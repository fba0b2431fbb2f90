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
        // Kind 1 and any other value run both callbacks.
        switch (this.kind) {
            case 0:
                // Compose's own nested mutable snapshot factory (private nextSnapshotId): the served compose-runtime keeps its copy; nothing here builds kind 0
                return null;
            case 1:
            default:
                // Always first, then second; an exception from first skips second.
                this.first.invoke(argument);
                this.second.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
