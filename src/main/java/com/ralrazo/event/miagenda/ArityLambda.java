package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda, the base of the app's suspend lambdas. */
public abstract class ArityLambda extends SuspendLambda {

    public ArityLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
