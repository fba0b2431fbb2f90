// Stand-in for com.onesignal.oo0o0Oo, the renamed core of OneSignal 4.x that no registry here serves
// (see OneSignal.java). Push is not rebuilt: it holds the application context, writes the SDK's
// log lines to logcat at their level within the set one, and removes a notification by id from the status bar.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.ralrazo.event.miagenda.LogLevel;

public final class oo0o0Oo {
    /** The application context, set by OneSignal.initWithContext. */
    public static Context OooO0O0;

    private oo0o0Oo() {
    }

    /**
     * Logs message, with error's stack trace when given, at level, when level is within the logcat
     * level that OneSignal.setLogLevel set (WARN unless set).
     */
    public static void OooO0O0(LogLevel level, String message, Throwable error) {
        if (level == LogLevel.NONE || level.ordinal() > OneSignal.logCatLevel.ordinal()) {
            return;
        }
        int priority;
        switch (level) {
            case FATAL:
                priority = Log.ASSERT;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            default:
                priority = Log.VERBOSE;
                break;
        }
        Log.println(priority, "OneSignal", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static void OooO00o(LogLevel level, String message) {
        OooO0O0(level, message, null);
    }

    /** Logs a failed request: what failed, its status code, the response and the error. */
    public static void OooOoo0(String what, int statusCode, String response, Throwable error) {
        String text = response != null && !response.isEmpty() ? "\n" + response + "\n" : "";
        OooO0O0(LogLevel.WARN, "HTTP code: " + statusCode + " " + what + text, error);
    }

    /** Removes the notification with this id from the status bar. */
    public static void Oooo0(int notificationId) {
        Context context = OooO0O0;
        if (context == null) {
            OooO0O0(LogLevel.ERROR, "OneSignal.removeNotification called before initWithContext", null);
            return;
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
