package com.ralrazo.event.miagenda;

/**
 * The field-by-field reader that a Schema merges a message from. Callers here only pass it on.
 */
public interface ProtoReader {
}
