package com.ralrazo.event.miagenda;

/**
 * Every setException call ends in a NullPointerException from throw null; it never returns
 * normally.
 */
public final class FailingHandler extends ResultCallback {
    @Override
    public final boolean setException(Throwable t) {
        throw null;
    }
}
