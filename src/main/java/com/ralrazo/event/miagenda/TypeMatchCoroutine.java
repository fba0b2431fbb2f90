/*
 * Coroutine predicate that checks whether a received value is the very same object as target. It
 * answers false whenever target is a KeyedValue or Closed, and it completes without suspending.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class TypeMatchCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Result2 target;

    public TypeMatchCoroutine(Result2 target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance holding its own argument, so separate invocations do not
        // share value.
        TypeMatchCoroutine typeMatchCoroutine = new TypeMatchCoroutine(this.target, continuation);
        typeMatchCoroutine.value = obj;
        return typeMatchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TypeMatchCoroutine) create((Result2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Result2 current = (Result2) this.value;
        Result2 expected = this.target;
        // Compares by reference identity, not equals, so an equal but distinct object yields
        // false.
        if (!(expected instanceof KeyedValue) && !(expected instanceof Closed) && current == expected) {
            return true;
        }
        return false;
    }
}
