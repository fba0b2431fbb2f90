package com.ralrazo.event.miagenda;

/** Result of invalidating a composition scope (compose InvalidationResult under a new name). */
public enum ApplyResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
