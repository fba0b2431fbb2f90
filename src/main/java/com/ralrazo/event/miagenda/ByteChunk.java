package com.ralrazo.event.miagenda;

/**
 * An immutable run of bytes that a FieldWriter writes as one field.
 */
public interface ByteChunk {
}
