package com.ralrazo.event.miagenda;

import java.util.HashSet;

/**
 * The animation library's logcat logger (ReportedErrors holds one): it keeps the messages already
 * reported, so that each is reported once.
 */
public final class ErrorLogger {
    public static final HashSet loggedMessages = new HashSet();
}
