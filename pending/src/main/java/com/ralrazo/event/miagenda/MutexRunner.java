package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class MutexRunner {
    public final AtomicReference job = new AtomicReference((Object) null);
    public final MutexLock mutex = new MutexLock(false);

    /**
     * Always runs at MutationPriority.Default. The coroutine is built with a null continuation,
     * and the caller's continuation goes to wx2.OooO0oo.
     */
    public static Object withMutex(MutexRunner mutexRunner, ValueMapper valueMapper, Continuation continuation) {
        MutationPriority priority = MutationPriority.Default;
        mutexRunner.getClass();
        return wx2.OooO0oo(new MutexMutateCoroutine(priority, mutexRunner, valueMapper, (Continuation) null), continuation);
    }
}
