package com.ralrazo.event.miagenda;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of a worker that must never run anything (the stopped scheduler's worker):
 * asking it for a thread is an error.
 */
public final class DefaultGroupHolder implements ThreadFactory {
    public final int kind;

    public DefaultGroupHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        throw new AssertionError("No threads allowed.");
    }
}
