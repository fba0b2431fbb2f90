/*
 * Holds either a loaded LottieComposition or the Throwable raised in its place, set by one of two
 * constructors. Equality and hashing compare errors by their toString text rather than by
 * identity, so two errors with the same string form count as equal.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieComposition;
import java.util.Arrays;

public final class ValueOrError {
    public final LottieComposition value;
    public final Throwable error;

    public ValueOrError(LottieComposition warnings) {
        this.value = warnings;
        this.error = null;
    }

    public ValueOrError(Throwable t) {
        this.error = t;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueOrError)) {
            return false;
        }
        ValueOrError valueOrError = (ValueOrError) obj;
        // Equal non-null values return true at once. Otherwise the two objects match only when
        // both hold errors with identical toString text.
        if (this.value == null || !this.value.equals(valueOrError.value)) {
            if (!(this.error == null || valueOrError.error == null)) {
                return this.error.toString().equals(valueOrError.error.toString());
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the error's string rather than the error object, which keeps hashCode consistent
        // with equals for errors.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
