package com.ralrazo.event.miagenda;

import android.view.Choreographer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that returns the Choreographer of the thread it runs on
public final class ChoreographerSuspend extends ArityLambda implements bi0 {

    public ChoreographerSuspend(int arity, vp continuation) {
        super(arity, continuation);
    }

    @Override
    public final vp create(Object obj, vp continuation) {
        // Arity 2 matches the two arguments taken by invoke.
        return new ChoreographerSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so no state carries over between invocations.
        return ((ChoreographerSuspend) create((qq) obj, (vp) obj2)).invokeSuspend(rm2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = rq.COROUTINE_SUSPENDED;
        sx2.OoooOoO(obj);
        // getInstance throws IllegalStateException on a thread without a Looper.
        return Choreographer.getInstance();
    }
}
