package com.ralrazo.event.miagenda;

/**
 * Holds a result; HasProtoResult adds its state.
 */
public interface ValueHolder4 {
}
