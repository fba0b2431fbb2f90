package com.ralrazo.event.miagenda;

/**
 * The application details that a SessionEvent carries with it.
 */
public final class ApplicationInfo2 {
}
