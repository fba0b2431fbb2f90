package com.ralrazo.event.miagenda;

/**
 * Marks a holder of an action (ViewRefHolder).
 */
public interface u12 {
}
