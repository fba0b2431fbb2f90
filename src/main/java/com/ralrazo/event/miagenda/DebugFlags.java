package com.ralrazo.event.miagenda;

/**
 * Debug switch of the future machinery: when ENABLED, a cancellation carries a fresh cause instead
 * of a shared state (CancellationState then leaves its shared states null). Off unless the JVM's
 * guava.concurrent.generate_cancellation_cause property is "true".
 */
public final class DebugFlags {
    public static final boolean ENABLED = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private DebugFlags() {
    }
}
