package com.ralrazo.event.miagenda;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Default and IO dispatchers under the names the coroutine helpers read (as DispatchersHolder). */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = DispatchersHolder.Default;
    public static final CoroutineDispatcher IO = DispatchersHolder.IO;

    private DispatcherHolder() {
    }
}
