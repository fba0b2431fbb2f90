package com.ralrazo.event.miagenda;

/**
 * The logger that animation warnings go to; ErrorLogger is the one in use.
 */
public interface EventLogger {
}
