package com.ralrazo.event.miagenda;

/**
 * Builds a message of one type; a message hands out a new one or one seeded with its own fields.
 */
public interface MessageBuilder {
}
