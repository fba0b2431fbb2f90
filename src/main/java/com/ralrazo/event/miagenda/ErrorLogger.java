package com.ralrazo.event.miagenda;

import java.util.HashSet;

/**
 * The animation warning logger: keeps the messages already reported, so each one is reported once.
 */
public final class ErrorLogger implements EventLogger {
    public static final HashSet loggedMessages = new HashSet();
}
