/*
 * Callback receiving the new touch-exploration state as a single boolean.
 */
package com.ralrazo.event.miagenda;

public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean z);
}
