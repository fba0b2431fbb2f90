/*
 * Unchecked exception that carries a message and, optionally, the cause that led to it.
 */
package com.ralrazo.event.miagenda;

public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
