package com.ralrazo.event.miagenda;

/**
 * Context that carries a failure but answers every lookup, removal, fold and merge by forwarding
 * to the wrapped context.
 */
public final class ErrorContext implements fq {
    public final fq delegate;
    public final Throwable error;

    public ErrorContext(fq coroutineContext, Throwable error) {
        this.delegate = coroutineContext;
        this.error = error;
    }

    @Override
    public final dq OooO(eq key) {
        return this.delegate.OooO(key);
    }

    @Override
    public final fq OooO0O0(eq key) {
        return this.delegate.OooO0O0(key);
    }

    @Override
    public final Object OooOO0o(Object $this$fold, bi0 operation) {
        return this.delegate.OooOO0o($this$fold, operation);
    }

    @Override
    public final fq OooOOoo(fq coroutineContext) {
        return this.delegate.OooOOoo(coroutineContext);
    }
}
