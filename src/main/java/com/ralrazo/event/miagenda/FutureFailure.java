/*
 * Carries a required non-null Throwable for a failed future; FAILURE is a shared instance whose
 * StacklessException records no stack frames.
 */
package com.ralrazo.event.miagenda;

import java.util.Objects;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new StacklessException("Failure occurred while trying to finish a future.", 0));

    public final Throwable exception;

    public FutureFailure(Throwable exception) {
        Objects.requireNonNull(exception);
        this.exception = exception;
    }
}
