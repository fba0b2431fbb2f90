/*
 * A Throwable with a message and an int type, whose fillInStackTrace returns itself without
 * calling the superclass, so no frames are recorded when one is created.
 */
package com.ralrazo.event.miagenda;

public final class StacklessException extends Throwable {
    public final int type;

    public StacklessException(String message, int type) {
        super(message);
        this.type = type;
    }

    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        // Every type value reaches the same result, so type does not change stack behavior.
        int kind = type;
        synchronized (this) {
            switch (kind) {
                case 0:
                    return this;
                case 1:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
