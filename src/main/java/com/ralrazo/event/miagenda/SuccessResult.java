/*
 * Stateless RetryBase result whose instances all compare equal and share one hash taken from the
 * class name.
 */
package com.ralrazo.event.miagenda;

public final class SuccessResult extends RetryBase {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && SuccessResult.class == obj.getClass());
    }

    @Override
    public int hashCode() {
        return SuccessResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        // The text is Retry, not the class name.
        return "Retry";
    }
}
