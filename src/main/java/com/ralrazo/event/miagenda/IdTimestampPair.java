/*
 * Immutable pair of an int id and a long timestamp.
 */
package com.ralrazo.event.miagenda;

public final class IdTimestampPair {
    public final int id;
    public final long timestamp;

    public IdTimestampPair(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
