/*
 * Coroutine context with no elements. Lookups return null, removing a key returns the same object,
 * folding returns the initial value untouched, and plus returns the other context, so adding it to
 * anything leaves that context as it was.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization yields the single INSTANCE, so reference checks against INSTANCE hold even
     * for restored objects.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final KeyedEntry get(CoroutineContext.Key key) {
        NullChecks.checkParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        NullChecks.checkParameter(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkParameter(context, "context");
        return context;
    }

    /**
     * There is no equals override, so equality is identity; the constant hash stays consistent
     * with that because only one instance exists.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
