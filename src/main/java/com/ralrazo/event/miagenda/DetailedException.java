/*
 * Base for checked exceptions whose message constructors reject a null or empty detail message
 * through Preconditions.checkNotEmpty; the no-argument constructor leaves the message null.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DetailedException extends Exception {
    public DetailedException(String message) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public DetailedException(String message, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }

    public DetailedException() {
    }
}
