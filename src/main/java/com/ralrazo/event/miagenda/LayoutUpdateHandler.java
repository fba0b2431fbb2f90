package com.ralrazo.event.miagenda;

/**
 * Told of each global layout pass that a GlobalLayoutRelay forwards.
 */
public interface LayoutUpdateHandler {
    void onGlobalLayoutChanged();
}
