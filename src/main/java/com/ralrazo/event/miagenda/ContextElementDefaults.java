package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;

/** The default get, minusKey and plus of a context element, handed on to the Kotlin runtime. */
public final class ContextElementDefaults {

    private ContextElementDefaults() {
    }

    public static KeyedEntry get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (KeyedEntry) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
