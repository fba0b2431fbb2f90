package com.ralrazo.event.miagenda;

/**
 * Told of each new value of the data it watches.
 */
public interface ValueObserver {
    void onChanged(Object value);
}
