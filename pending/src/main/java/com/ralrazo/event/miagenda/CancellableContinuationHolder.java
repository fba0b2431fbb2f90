/*
 * Wraps a ContinuationResumer so that resuming also sets a field of the owning ContinuationOwner
 * to null through its UPDATER. Context lookup, resumeWith, dispatchResume and cancelResult all go
 * straight to the delegate.
 */
package com.ralrazo.event.miagenda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class CancellableContinuationHolder implements CancellableContinuation, ContinuationBase {
    public final ContinuationOwner owner;
    public final ContinuationResumer delegate;

    public CancellableContinuationHolder(ContinuationOwner owner, ContinuationResumer delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatchResume(DispatchTask task, int index) {
        this.delegate.dispatchResume(task, index);
    }

    @Override
    public final Easing tryResume(Object value, ThreeArgFunction onCancellation) {
        ContinuationOwner currentOwner = this.owner;
        // The caller's onCancellation is not passed on; the delegate gets a CancelLambda bound to
        // the owner and this holder instead.
        CancelLambda cancelHandler = new CancelLambda(1, currentOwner, this);
        Easing token = this.delegate.tryResume(value, cancelHandler);
        // The owner's field is set to null only when the delegate returns a non-null token; a null
        // result leaves it set.
        if (token != null) {
            ContinuationOwner.UPDATER.set(currentOwner, null);
        }

        return token;
    }

    @Override
    public final void resumeCancellable(Object value, ThreeArgFunction onCancellation) {
        // Whatever value is passed in, Unit.INSTANCE is what gets dispatched.
        value = Unit.INSTANCE;
        ContinuationOwner currentOwner = this.owner;
        // The owner's field is set to null before dispatch here, whereas tryResume does it only
        // afterwards.
        ContinuationOwner.UPDATER.set(currentOwner, null);
        CancellationCallback callback = new CancellationCallback(1, currentOwner, this);
        this.delegate.dispatch(value, this.delegate.handler, new ResumeHandler(callback, 0));
    }

    @Override
    public final void cancelResult(Object result) {
        this.delegate.cancelResult(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
