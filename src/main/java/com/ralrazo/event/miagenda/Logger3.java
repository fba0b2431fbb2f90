/*
 * Writes the session recorder's messages to logcat under the Clarity tag at verbose, debug or info
 * level.
 */
package com.ralrazo.event.miagenda;

import android.util.Log;

/** The session recorder's logcat lines. */
public final class Logger3 {
    private static final String TAG = "Clarity";

    private Logger3() {
    }

    public static void log(String message) {
        // A null message is logged as the text null.
        Log.v(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
