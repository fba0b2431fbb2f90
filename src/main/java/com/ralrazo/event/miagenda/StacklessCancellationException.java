/*
 * A CancellationException that records no stack trace, which makes it cheap to create and throw
 * repeatedly.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Setting an empty trace and skipping super.fillInStackTrace avoids walking the stack when
        // the exception is built.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException(String s) {
        super(s);
    }
}
