package com.ralrazo.event.miagenda;

/** The elapsed time a time trigger of an in-app message measures. */
public enum TriggerKind {
    SESSION_TIME, TIME_SINCE_LAST_IN_APP
}
