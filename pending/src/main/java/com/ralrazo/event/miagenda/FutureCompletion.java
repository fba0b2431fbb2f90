/*
 * Completes a FutureResult with the resolved value of a ListenableWorkResult when run, but only
 * while the future still points at this runnable as its listener.
 */
package com.ralrazo.event.miagenda;

public final class FutureCompletion implements Runnable {
    public final FutureResult future;
    public final ListenableWorkResult result;

    public FutureCompletion(FutureResult futureResult, ListenableWorkResult listenableWorkResult) {
        this.future = futureResult;
        this.result = listenableWorkResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the task still installed on the future may complete it.
        if (this.future.listener != this) {
            return;
        }
        Object objResolve = AtomicReferenceHelper.resolve(this.result);
        // The swap succeeds only if the future still holds this runnable, so if another path
        // replaced it after the check above, this call changes nothing and releases no waiters.
        if (AtomicReferenceHelper.updater.casValue(this.future, this, objResolve)) {
            AtomicReferenceHelper.releaseWaiters(this.future);
        }
    }
}
