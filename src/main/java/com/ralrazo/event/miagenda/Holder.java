package com.ralrazo.event.miagenda;

/**
 * Marks a type that holds a delegate (DataHolder).
 */
public interface Holder {
}
