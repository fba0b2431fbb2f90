/*
 * Single-method contract mapping a stack trace array to a filtered one.
 */
package com.ralrazo.event.miagenda;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
