package com.ralrazo.event.miagenda;

/**
 * Writes the fields of a message, one tagged field at a time.
 */
public interface FieldWriter {
}
