/*
 * Serializable mutable holder of one long timestamp, printed as just the number.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
    public long timestamp;

    @Override
    public final String toString() {
        return String.valueOf(this.timestamp);
    }
}
