/*
 * Records informational messages once each in the shared ErrorLogger.loggedMessages set, and
 * offers a call that forces the shared logger holder to initialize.
 */
package com.ralrazo.event.miagenda;

import java.util.HashSet;

public abstract class ReportedErrors {
    public static final ErrorLogger logger = new ErrorLogger();

    /**
     * Reading a static field runs LoggerHolder's class initialization on first use; later calls do
     * nothing.
     */
    public static void ensureInitialized() {
        // Reading the shared logger makes sure it is set up
        EventLogger eventLogger = LoggerHolder.instance;
    }

    public static void reportInfo(String message) {
        HashSet reported = ErrorLogger.loggedMessages;
        // A repeated message leaves the set unchanged.
        if (!reported.contains(message)) {
            reported.add(message);
        }
    }

    public static void reportInfoWithError(String message, Throwable error) {
        HashSet reported = ErrorLogger.loggedMessages;
        if (!reported.contains(message)) {
            reported.add(message);
        }
    }
}
