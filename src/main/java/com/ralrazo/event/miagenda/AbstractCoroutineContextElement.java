/*
 * Base for a coroutine context made of one element under the given CoroutineKey. Lookup, key
 * removal and combining with another context go through Intrinsics helpers. fold applies the
 * operation exactly once, with this element, because a lone element is the whole context.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutineContextElement implements KeyedEntry {

    public final CoroutineKey key;

    public AbstractCoroutineContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public KeyedEntry get(CoroutineContext.Key key) {
        return Intrinsics.getElementByKey(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return Intrinsics.minusKeyFromContext(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Example: folding a counter that starts at 0 and adds 1 for each element returns 1.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Intrinsics.plusContext(this, context);
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }
}
