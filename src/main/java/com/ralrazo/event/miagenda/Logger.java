package com.ralrazo.event.miagenda;

import android.util.Log;

/**
 * Log helpers under one name: the session-recording bridge logs through logDebug/logError, the
 * WorkManager trackers take their tag from tagWithPrefix and the animation layers warn through
 * warning. The last two hand on to WorkManager's and Lottie's own loggers.
 */
public final class Logger {
    private static final String TAG = "Clarity";

    private Logger() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
