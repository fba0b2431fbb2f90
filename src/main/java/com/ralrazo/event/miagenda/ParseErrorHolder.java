package com.ralrazo.event.miagenda;

/**
 * A failure a builder recorded while collecting entries, thrown when it builds.
 */
public final class ParseErrorHolder {
    private final String message;

    public ParseErrorHolder(String message) {
        this.message = message;
    }

    public IllegalArgumentException exception() {
        return new IllegalArgumentException(message);
    }
}
