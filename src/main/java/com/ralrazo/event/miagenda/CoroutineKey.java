package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key: the key an element of a context is found by. */
public interface CoroutineKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
