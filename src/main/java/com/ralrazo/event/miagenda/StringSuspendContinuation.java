/*
 * Suspend lambda taking one String. invoke builds a fresh instance through create, stores the
 * argument there and runs invokeSuspend with Unit. invokeSuspend rethrows a failed result, reads
 * the argument and returns Unit, so it never suspends.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class StringSuspendContinuation extends ArityLambda implements Function2<Object, Object, Object> {
    public Object arg;

    public StringSuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object c, Object continuation3) {
        // A new instance per call keeps each argument in its own continuation; the cast to String
        // throws ClassCastException for any other type.
        return ((StringSuspendContinuation) create((String) c, (Continuation) continuation3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String value = (String) this.arg;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        // The copy is built with arity 2, matching invoke's two parameters.
        StringSuspendContinuation result = new StringSuspendContinuation(2, continuation);
        result.arg = c;
        return result;
    }
}
