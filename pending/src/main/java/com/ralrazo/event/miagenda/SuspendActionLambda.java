/*
 * Coroutine lambda of arity one whose body calls StateMutator.mutate on its owner and returns
 * Unit. Calling invoke creates a fresh copy bound to the given continuation and runs its body at
 * once.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendActionLambda extends ArityLambda implements ValueMapper {
    public final StateMutator owner;

    public SuspendActionLambda(final StateMutator owner, final Continuation continuation3) {
        super(1, continuation3);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Continuation continuation3) {
        return new SuspendActionLambda(this.owner, continuation3);
    }

    @Override
    public final Object invoke(final Object o) {
        // create returns a new lambda sharing the same owner, so each call runs on its own
        // instance.
        final SuspendActionLambda lambda = (SuspendActionLambda)create((Continuation)o);
        final UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The resume value is checked before the body runs, so the mutation is skipped if the
        // value signals a failure.
        ResultUtils.throwOnFailure(o);
        StateMutator.mutate(this.owner);
        return UnitValue.INSTANCE;
    }
}
