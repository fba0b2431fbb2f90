/*
 * invoke builds a fresh instance through create with arity 2 and runs its body at once with Unit,
 * so each call starts from clean state. The body has no suspension point: it rethrows a failed
 * resumption value and returns Choreographer.getInstance(), which is tied to the Looper of the
 * calling thread.
 */
package com.ralrazo.event.miagenda;

import android.view.Choreographer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Suspend lambda that returns the Choreographer of the thread it runs on
public final class ChoreographerSuspend extends ArityLambda implements Function2<Object, Object, Object> {

    public ChoreographerSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChoreographerSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((ChoreographerSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, its exception is thrown here instead of
        // returning a Choreographer.
        kotlin.ResultKt.throwOnFailure(obj);
        return Choreographer.getInstance();
    }
}
