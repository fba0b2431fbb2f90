/*
 * Singleton coroutine context element that serves as its own key. fold applies the operation once
 * to the initial value and this element, while get, minusKey and plus delegate to
 * ContextElementDefaults with this element as the receiver.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeyElement implements KeyedEntry, CoroutineKey {
    public static final ContextKeyElement INSTANCE = new ContextKeyElement();

    @Override
    public final CoroutineKey getKey() {
        return this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final KeyedEntry get(CoroutineContext.Key key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
