package com.ralrazo.event.miagenda;

/**
 * Settings read from the cached settings JSON; expiresAtMillis is the wall-clock time after which
 * they are stale.
 */
public class ParseResult {
    public final long expiresAtMillis;

    public ParseResult(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
