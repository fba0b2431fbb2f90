/*
 * Base for a coroutine that is both its own Job and the Continuation its body resumes. The
 * constructor links to the parent Job in the given context. It then stores that context with this
 * coroutine added, and the result serves as both the scope context and the continuation context.
 * resumeWith maps the body's result to a completion state. onCompletionInternal later passes the
 * final state to onCancelled or onCompleted, which subclasses override.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext parentContext;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean active) {
        super(active);
        // A null result from get, meaning no Job in the context, is handed to initParentJob as is,
        // and the coroutine then has no parent.
        initParentJob((Job) coroutineContext.get(DateUtils.jobKey));
        // Adding this to the context replaces any Job in it, so coroutines started in this scope
        // become children of this coroutine.
        this.parentContext = coroutineContext.plus(this);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final void onCompletionInternal(Object obj) {
        // A failed or cancelled end arrives as CompletedExceptionally; its handled flag and cause
        // go to onCancelled, and any other value goes to onCompleted.
        if (obj instanceof kotlinx.coroutines.CompletedExceptionally) {
            kotlinx.coroutines.CompletedExceptionally completedExceptionally = (kotlinx.coroutines.CompletedExceptionally) obj;
            Throwable cause = completedExceptionally.cause;
            onCancelled(completedExceptionally.getHandled(), cause);
        } else {
            onCompleted(obj);
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.parentContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.parentContext;
    }

    @Override // kotlinx.coroutines.JobSupport
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable failure) {
        // Failures thrown inside completion handlers are sent to the exception handler found in
        // this coroutine's context.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.parentContext, failure);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final String cancellationExceptionMessage() {
        // The simple class name is used, so an anonymous subclass yields just " was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    public void onCancelled(boolean handled, Throwable cause) {
    }

    public void onCompleted(Object obj) {
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        Throwable exception = ResultHelper.exceptionOrNull(obj);
        // A failed Result is wrapped as CompletedExceptionally with handled set to false; a
        // successful value is passed through unchanged.
        Object completion = makeCompletingOnce$kotlinx_coroutines_core(exception != null ? new kotlinx.coroutines.CompletedExceptionally(exception, false) : obj);
        // When children are still running, completion is deferred until they finish, so
        // afterCompletion must not run yet.
        if (completion == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(completion);
    }
}
