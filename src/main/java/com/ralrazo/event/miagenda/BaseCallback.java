package com.ralrazo.event.miagenda;

/**
 * Marker for the callbacks that ColorCallback names.
 */
public interface BaseCallback {
}
