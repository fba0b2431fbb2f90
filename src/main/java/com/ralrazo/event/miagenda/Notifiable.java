package com.ralrazo.event.miagenda;

/**
 * Exposes the value it holds.
 */
public interface Notifiable {
    Object getValue();
}
