package com.ralrazo.event.miagenda;

/**
 * Scope that a session listener's work runs in; SharedSessionScope joins it with SessionHost.
 */
public interface TaskScope {
}
