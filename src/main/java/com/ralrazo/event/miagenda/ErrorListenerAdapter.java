/*
 * Forwards ErrorListener callbacks to ActivityContext.reportError with the dispatcher given at
 * construction, after rejecting a null exception or error type.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class ErrorListenerAdapter implements ErrorListener {

    public final ActivityContext errorDispatcher;

    public ErrorListenerAdapter(ActivityContext errorDispatcher) {
        this.errorDispatcher = errorDispatcher;
    }

    @Override
    public final void onError(Exception exception, ErrorType errorType) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        ActivityContext.reportError(errorDispatcher, exception, errorType);
    }
}
