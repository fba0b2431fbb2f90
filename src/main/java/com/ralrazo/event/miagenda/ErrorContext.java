/*
 * Coroutine context that answers get, fold, minusKey and plus exactly as its wrapped context does,
 * while carrying a Throwable in a public field for code that holds this object.
 */
package com.ralrazo.event.miagenda;

public final class ErrorContext implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext delegate;
    public final Throwable error;

    public ErrorContext(kotlin.coroutines.CoroutineContext coroutineContext, Throwable error) {
        this.delegate = coroutineContext;
        this.error = error;
    }

    @Override
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    /**
     * minusKey and plus return whatever the delegate builds, so the result no longer contains this
     * wrapper and its error is not passed on.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final <R> R fold(R $this$fold, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold($this$fold, operation);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
