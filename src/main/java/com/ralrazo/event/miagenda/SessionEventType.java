package com.ralrazo.event.miagenda;

/** A session event reported to the push service. */
public enum SessionEventType {
    END_SESSION
}
