package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element, which KeyedEntry gives its CoroutineKey. */
public interface CoroutineContextBase extends CoroutineContext.Element {
}
