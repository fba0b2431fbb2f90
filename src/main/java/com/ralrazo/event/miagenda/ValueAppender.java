package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Receives the records of a FileQueue one by one: the stream over a record's bytes and its length.
 */
public interface ValueAppender {
    void appendValue(QueueFileInputStream stream, int length) throws IOException;
}
