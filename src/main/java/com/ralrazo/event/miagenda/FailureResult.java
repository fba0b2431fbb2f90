/*
 * Wraps a failure's Throwable. toString shows FAILURE followed by the error message in
 * parentheses.
 */
package com.ralrazo.event.miagenda;

public final class FailureResult extends Assertions {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
