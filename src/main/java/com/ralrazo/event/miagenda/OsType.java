package com.ralrazo.event.miagenda;

/**
 * The operating system a SessionInfo describes.
 */
public enum OsType {
    UNKNOWN_OS
}
