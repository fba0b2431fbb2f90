package com.ralrazo.event.miagenda;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its shortened name. */
public abstract class wp extends kotlin.coroutines.jvm.internal.ContinuationImpl implements vp<Object> {

    public wp(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
