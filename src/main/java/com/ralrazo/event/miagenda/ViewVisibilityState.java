package com.ralrazo.event.miagenda;

/**
 * The state a fragment's view is left in by a transition effect.
 */
public enum ViewVisibilityState {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
