package com.ralrazo.event.miagenda;

/**
 * A mutable reference a coroutine and the lambdas it starts share (kotlin.jvm.internal.Ref.ObjectRef);
 * each caller keeps its value under the name it reads: value, job or payload.
 */
public final class EmitterHolder<T> {
    public T value;
    public Object job;
    public Object payload;
}
