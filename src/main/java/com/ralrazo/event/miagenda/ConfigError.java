/*
 * Error subclass carrying only a message, passed straight to Error.
 */
package com.ralrazo.event.miagenda;

public final class ConfigError extends Error {
    public ConfigError(String message) {
        super(message);
    }
}
