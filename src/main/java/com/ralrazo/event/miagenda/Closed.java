package com.ralrazo.event.miagenda;

/**
 * The stored result of a closed channel. TypeMatchCoroutine never matches it.
 */
public final class Closed extends Result2 {
    public final Throwable exception;

    public Closed(Throwable exception) {
        this.exception = exception;
    }
}
