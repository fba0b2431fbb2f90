package com.ralrazo.event.miagenda;

/** Log levels of the push service's messages, from none to the most detailed. */
public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
