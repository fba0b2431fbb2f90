package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine extends Job implements Continuation, CoroutineScope {
    public final CoroutineContext parentContext;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean active) {
        super(active);
        // The Job already in the given context, if any, becomes this coroutine's parent.
        initParentJob((JobElement) coroutineContext.get(DateUtils.jobKey));
        this.parentContext = coroutineContext.plus(this);
    }

    @Override // com.ralrazo.event.miagenda.Job
    public final void afterResume(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            Throwable cause = completedExceptionally.cause;
            // A non-zero handled field is passed to onCancelled as true.
            onCancelled(CompletedExceptionally.handledUpdater.get(completedExceptionally) != 0, cause);
        } else {
            onCompleted(obj);
        }
    }

    @Override // com.ralrazo.event.miagenda.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.parentContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.parentContext;
    }

    @Override // com.ralrazo.event.miagenda.Job
    public final void handleJobException(JobFailure failure) {
        ResultKt.handleCoroutineException(this.parentContext, failure);
    }

    @Override // com.ralrazo.event.miagenda.Job
    public final String nameString() {
        // Example: a subclass named Loader gives "Loader was cancelled"; an anonymous subclass has
        // an empty simple name.
        return getClass().getSimpleName().concat(" was cancelled");
    }

    public void onCancelled(boolean handled, Throwable cause) {
    }

    public void onCompleted(Object obj) {
    }

    @Override // com.ralrazo.event.miagenda.Continuation
    public final void resumeWith(Object obj) {
        Throwable exception = ResultHelper.exceptionOrNull(obj);
        // A failed result is wrapped with handled set to false.
        Object completion = makeCompletion(exception != null ? new CompletedExceptionally(false, exception) : obj);
        // On the waiting-children marker, afterCompletion is not called here.
        if (completion == CoroutineScopeKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(completion);
    }
}
