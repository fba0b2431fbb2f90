package com.ralrazo.event.miagenda;

/** A waiter resumed with a result (DispatchLambda 17 resumes it once). */
public interface PendingContinuation {
    void resumeWith(Object result);
}
