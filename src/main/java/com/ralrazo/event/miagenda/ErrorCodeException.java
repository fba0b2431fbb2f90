/*
 * Exception that carries an integer error code with its message. The message-only constructor sets
 * the code to -1; the others take a code as given, and one also takes a cause.
 */
package com.ralrazo.event.miagenda;

public final class ErrorCodeException extends UnknownCodeException {
    public final int errorCode;

    public ErrorCodeException(String str) {
        super(str, 0);
        this.errorCode = -1;
    }

    public ErrorCodeException(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    /**
     * unusedFlag is ignored; like the message-only constructor, this passes 0 to the superclass.
     */
    public ErrorCodeException(int i, String str, int unusedFlag) {
        super(str, 0);
        this.errorCode = i;
    }

    public ErrorCodeException(int errorCode, String message, ErrorCodeException cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
