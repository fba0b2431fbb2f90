/*
 * Exception constructors that hand the message, and an optional cause, to la0.
 */
package com.ralrazo.event.miagenda;

public class UnknownCodeException extends la0 {
    public UnknownCodeException(String message) {
        super(message);
        cb0 code = cb0.UNKNOWN;
    }

    public UnknownCodeException(String message, Exception cause) {
        super(message, cause);
        cb0 code = cb0.UNKNOWN;
    }

    public UnknownCodeException(String message, int code) {
        super(message);
    }

    /**
     * This overload accepts any Throwable as the cause, not only an Exception.
     */
    public UnknownCodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
