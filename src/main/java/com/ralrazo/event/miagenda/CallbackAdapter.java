package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;

/** Kind 1: the custom interval dialog's answer (in seconds) handed on to the reminder's callback. */
public final class CallbackAdapter implements Function1<Object, Object> {
    public final int kind;
    public final ValueMapper callback;

    public CallbackAdapter(int kind, ValueMapper callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
