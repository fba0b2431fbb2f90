package com.ralrazo.event.miagenda;

/**
 * Receives start and stop callbacks.
 */
public interface Listener2 {

    void onStart();

    void onStop();
}
