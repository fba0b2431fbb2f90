package com.ralrazo.event.miagenda;

/**
 * A KeyHandler list of boolean values.
 */
public interface BooleanList extends KeyHandler {
}
