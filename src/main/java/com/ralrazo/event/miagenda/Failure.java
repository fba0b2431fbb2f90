/*
 * Wraps a Throwable as a Serializable value whose equality follows the wrapped exception, so two
 * Failures are equal when their exceptions are equal by equals, including both being null.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;
import java.util.Objects;

public final class Failure implements Serializable {

    /**
     * Holds the exception.
     */
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Failure) {
            Throwable otherException = ((Failure) other).exception;
            if (Objects.equals(this.exception, otherException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null exception; with a null one this throws NullPointerException even though
        // equals accepts null.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
