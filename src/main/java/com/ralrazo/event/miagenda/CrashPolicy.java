package com.ralrazo.event.miagenda;

/**
 * Says whether a crash is to go unreported (true when a native crash is already recorded for the
 * session).
 */
public interface CrashPolicy {
    boolean shouldSkip();
}
