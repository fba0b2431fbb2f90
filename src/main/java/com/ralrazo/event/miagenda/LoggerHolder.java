package com.ralrazo.event.miagenda;

/**
 * Holds the logger in use for animation warnings: the shared ErrorLogger of ReportedErrors.
 */
public final class LoggerHolder {
    public static EventLogger instance = ReportedErrors.logger;
}
