package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends ContinuationBase {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(ContinuationResumer continuationResumer, Throwable th, boolean z) {
        super(z, th == null ? new CancellationException("Continuation " + continuationResumer + " was cancelled normally") : th);
        this._resumed$volatile = 0;
    }
}
