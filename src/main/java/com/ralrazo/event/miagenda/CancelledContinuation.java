/*
 * Records a continuation's cancellation as an exceptional completion. When no cause is given, a
 * CancellationException naming the continuation is built, and the flag is passed on to the base.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CancellableContinuation;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * The atomic updater lets callers flip _resumed$volatile, which starts at 0, by
     * compare-and-set without a lock. The field name must match exactly, or newUpdater throws when
     * the class initializes.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(CancellableContinuation continuationResumer, Throwable th, boolean z) {
        super(z, th == null ? new CancellationException("Continuation " + continuationResumer + " was cancelled normally") : th);
        this._resumed$volatile = 0;
    }
}
