package com.ralrazo.event.miagenda;

/**
 * A stored result that failed to be read: collecting it rethrows the exception.
 */
public final class Failure3 extends Result2 {
    public final Throwable exception;

    public Failure3(Throwable exception) {
        this.exception = exception;
    }
}
