package com.ralrazo.event.miagenda;

import android.util.Log;

import com.microsoft.clarity.models.telemetry.ErrorType;

/**
 * The session recorder's error reporting. Recording and its telemetry upload are not rebuilt (see
 * the Clarity stand-in): an error is written to logcat with where it arose.
 */
public class ActivityContext {
    public static void reportError(ActivityContext context, Exception exception, ErrorType errorType) {
        Log.e("Clarity", "Error in " + errorType + ": " + exception.getMessage(), exception);
    }
}
