package com.ralrazo.event.miagenda;

/**
 * Told when the state it watches changes (DrawableStateListener).
 */
public interface StateChangeListener {
    void onStateChanged();
}
