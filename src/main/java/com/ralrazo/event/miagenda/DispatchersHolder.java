package com.ralrazo.event.miagenda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under the names its callers read: IO and Default, and the
 * Dispatchers object itself (main, dispatcherContext, coroutineContext).
 */
public final class DispatchersHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    public static final DispatcherContext main = DispatcherContext.INSTANCE;
    public static final DispatcherContext dispatcherContext = DispatcherContext.INSTANCE;
    public static final DispatcherContext coroutineContext = DispatcherContext.INSTANCE;
}
