package com.ralrazo.event.miagenda;

/**
 * A message instance: the object whose fields a message schema reads, compares and copies.
 */
public abstract class FieldKey {
}
