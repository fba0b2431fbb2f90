package com.ralrazo.event.miagenda;

/**
 * Kind of an app-session event; a session start is the one that is reported.
 */
public enum EventType2 {
    SESSION_START
}
