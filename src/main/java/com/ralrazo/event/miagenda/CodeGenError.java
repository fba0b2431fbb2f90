/*
 * Unchecked Error that carries a message and, optionally, its underlying cause.
 */
package com.ralrazo.event.miagenda;

public final class CodeGenError extends Error {
    public CodeGenError(String message) {
        super(message);
    }

    public CodeGenError(String message, Throwable cause) {
        super(message, cause);
    }
}
