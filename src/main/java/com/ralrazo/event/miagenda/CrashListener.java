package com.ralrazo.event.miagenda;

/**
 * Told of an uncaught exception on a thread, with the settings in force, so that it can record
 * the crash.
 */
public interface CrashListener {
    void report(EventDao settings, Thread thread, Throwable throwable);
}
