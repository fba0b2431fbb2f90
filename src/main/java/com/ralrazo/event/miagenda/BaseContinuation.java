package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the app's suspend-call state machines. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
