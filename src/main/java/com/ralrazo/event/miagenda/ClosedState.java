/*
 * Closed state carrying an optional cause. equals compares only the causes through
 * Intrinsics.areEqual. hashCode returns the cause's hash, or 0 when the cause is null.
 */
package com.ralrazo.event.miagenda;

public final class ClosedState extends FailedState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedState) {
            ClosedState other = (ClosedState) obj;
            return Intrinsics.areEqual(this.cause, other.cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // String concatenation prints a missing cause as Closed(null).
        return "Closed(" + this.cause + ")";
    }
}
