package com.ralrazo.event.miagenda;

/**
 * What a Dispatcher2 hands its events to (its builder field).
 */
public interface EventHandler {
}
