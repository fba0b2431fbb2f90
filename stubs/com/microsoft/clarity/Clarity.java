// Stand-in for com.microsoft.clarity.Clarity (Microsoft Clarity session recording), which no registry
// here serves. Recording and upload are not rebuilt: initialize starts a local session with a fresh
// id and tells the callback set before it; nothing is captured or sent.
package com.microsoft.clarity;

import android.content.Context;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Clarity {
    private static Function1<String, Unit> sessionStartedCallback;
    private static ClarityConfig config;
    private static String sessionId;

    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        sessionId = UUID.randomUUID().toString();
        if (sessionStartedCallback != null) {
            sessionStartedCallback.invoke(sessionId);
        }
        return true;
    }

    public static boolean setOnNewSessionStartedCallback(Function1<String, Unit> callback) {
        sessionStartedCallback = callback;
        return true;
    }

    /** The id of the session initialize started, or null before it ran. */
    public static String getCurrentSessionId() {
        return sessionId;
    }
}
