package com.ralrazo.event.miagenda;

/**
 * One event of a crash report's session, the abstract side: SessionEventData is the value.
 * (SessionEvent is the Firebase Sessions start event, another piece.)
 */
public abstract class CrashEvent {
}
