package com.ralrazo.event.miagenda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers object, as its callers read it before they take a dispatcher
 * from DispatcherProvider or DispatchersHolder.
 */
public final class DispatcherContext {
    public static final DispatcherContext INSTANCE = new DispatcherContext();

    public final CoroutineDispatcher main = Dispatchers.getMain();
}
