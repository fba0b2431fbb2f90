package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;

/** Cancels a mutation that a mutation of higher priority interrupted (compose MutationInterruptedException under a new name). */
public final class MutationCancelException extends CancellationException {

    /** flags is the Kotlin default-argument mask of the original constructor; it changes nothing. */
    public MutationCancelException(String message, int flags) {
        super(message);
    }
}
