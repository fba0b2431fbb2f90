// Stand-in for com.onesignal.OneSignal (OneSignal push SDK, 4.x API), which no registry here serves
// in a usable form. Push is not rebuilt: initWithContext keeps the application context, setAppId
// keeps the app id and setLogLevel the levels; nothing registers with a server.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context appContext;
    static String appId;
    static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;

    private OneSignal() {
    }

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        logCatLevel = logLevel;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        oo0o0Oo.OooO0O0 = appContext;
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
