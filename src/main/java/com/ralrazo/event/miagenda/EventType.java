package com.ralrazo.event.miagenda;

/**
 * The kind of event a SessionInfo records.
 */
public enum EventType {
    UNKNOWN_EVENT
}
