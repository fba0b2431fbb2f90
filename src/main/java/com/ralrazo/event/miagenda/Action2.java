package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A no-argument action selected by {@code kind}. Kind 6 hands an event type to the event type
 * list's edit callback (PopupActionListener's edit entry).
 */
public final class Action2 extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Action2(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((EventPresenter) this.first).callback.invoke(this.second);
                return Unit.INSTANCE;
        }
    }
}
