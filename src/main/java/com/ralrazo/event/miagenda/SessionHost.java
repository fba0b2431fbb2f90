package com.ralrazo.event.miagenda;

/**
 * Host of the current app session; SharedSessionScope joins it with TaskScope.
 */
public interface SessionHost {
}
