/*
 * Future that forwards waiting, listeners and completion to a FutureDelegate. It holds its
 * FutureOwner only weakly, so the future does not keep the owner reachable. A successful cancel
 * also clears the owner's request, callback and holder.
 */
package com.ralrazo.event.miagenda;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ListenableWorkResult {
    public final FutureDelegate delegate;
    public final WeakReference ownerRef;

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public WeakCancelableFuture(FutureOwner futureOwner) {
        // The delegate is given a reference back to this wrapper.
        this.delegate = new FutureDelegate(this);
        this.ownerRef = new WeakReference(futureOwner);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        FutureOwner futureOwner = (FutureOwner) this.ownerRef.get();
        FutureDelegate futureDelegate = this.delegate;
        boolean cancel = futureDelegate.cancel(z);
        // Cleared only when cancel succeeded and the owner has not been collected. A failed cancel
        // or a collected owner leaves nothing to clear.
        if (cancel && futureOwner != null) {
            futureOwner.request = null;
            futureOwner.callback = null;
            futureOwner.holder.set(null);
        }
        return cancel;
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled exactly when
        // that value is a CancelledState.
        if (this.delegate.value instanceof CancelledState) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
