package com.ralrazo.event.miagenda;

/**
 * Writes one kind of message through a FieldWriter.
 */
public interface MessageCodec {
}
