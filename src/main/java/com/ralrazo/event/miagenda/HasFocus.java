package com.ralrazo.event.miagenda;

/**
 * Exposes whether a component currently has focus.
 */
public interface HasFocus {

    /**
     * True while the implementing component holds focus.
     */
    boolean getHasFocus();
}
