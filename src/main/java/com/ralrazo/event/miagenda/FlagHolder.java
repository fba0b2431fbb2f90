package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicInteger;

/** Atomic bit flags of a BitFlagState (compose internals under a new name). */
public final class FlagHolder extends AtomicInteger {

    public FlagHolder(int initialValue) {
        super(initialValue);
    }
}
