package com.ralrazo.event.miagenda;

/**
 * Stand-in for a library's error-code enum under its R8 name; UnknownCodeException names UNKNOWN.
 */
public enum cb0 {
    UNKNOWN
}
