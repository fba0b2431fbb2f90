package com.ralrazo.event.miagenda;

/**
 * Stand-in for a library's exception base under its R8 name: a message and an optional cause, as
 * UnknownCodeException passes them on.
 */
public class la0 extends Exception {
    public la0(String message) {
        super(message);
    }

    public la0(String message, Throwable cause) {
        super(message, cause);
    }
}
