package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

/**
 * Told of an exception that a tracked step threw, with the kind of step it came from.
 */
public interface ErrorHandler {
    void onError(Exception exception, ErrorType errorType);
}
