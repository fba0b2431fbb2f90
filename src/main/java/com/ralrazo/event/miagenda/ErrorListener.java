package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

/** Told of an error of the session recorder and where it arose. */
public interface ErrorListener {
    void onError(Exception exception, ErrorType errorType);
}
