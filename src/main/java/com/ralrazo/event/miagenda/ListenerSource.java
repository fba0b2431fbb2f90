package com.ralrazo.event.miagenda;

/**
 * A source that listeners subscribe to, each with the executor it runs on (ListenerRegistry).
 */
public interface ListenerSource {
}
