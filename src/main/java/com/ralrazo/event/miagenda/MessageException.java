/*
 * Exception that passes a message and an optional cause straight to UnknownCodeException.
 */
package com.ralrazo.event.miagenda;

public final class MessageException extends UnknownCodeException {
    public MessageException(String message) {
        super(message);
    }

    /**
     * The code argument is not forwarded; the superclass always receives 0.
     */
    public MessageException(String message, int code) {
        super(message, 0);
    }

    public MessageException(String message, Exception cause) {
        super(message, cause);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
