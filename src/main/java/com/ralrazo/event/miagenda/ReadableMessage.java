package com.ralrazo.event.miagenda;

/**
 * A protocol message that can be read and written as a whole.
 */
public interface ReadableMessage {
}
