// Stand-in for Microsoft Clarity's error report (Clarity is not served): kind, time, message and
// stack trace, as JSON.
package com.microsoft.clarity.models.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorDetails {
    public final ErrorType errorType;
    public final String timestamp;
    public final String message;
    public final String stackTrace;

    public ErrorDetails(ErrorType errorType, String timestamp, String message, String stackTrace) {
        this.errorType = errorType;
        this.timestamp = timestamp;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    public String toJson() {
        try {
            return new JSONObject().put("errorType", errorType.name()).put("timestamp", timestamp)
                    .put("message", message).put("stackTrace", stackTrace).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
