/*
 * Pairs an atomic job slot, initially null, with a coroutine mutex created unlocked; withMutex
 * passes the runner, a ValueMapper and the caller's continuation on to
 * MutexMutateCoroutineKt.withMutex.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class MutexRunner {
    public final AtomicReference job = new AtomicReference((Object) null);
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /**
     * Always runs at MutationPriority.Default; the caller's continuation goes on to the suspending
     * withMutex.
     */
    public static Object withMutex(MutexRunner mutexRunner, ValueMapper valueMapper, Continuation continuation) {
        MutationPriority priority = MutationPriority.Default;
        // Throws NullPointerException here if mutexRunner is null.
        mutexRunner.getClass();
        return MutexMutateCoroutineKt.withMutex(mutexRunner, priority, valueMapper, continuation);
    }
}
