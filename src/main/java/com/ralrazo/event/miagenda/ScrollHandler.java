package com.ralrazo.event.miagenda;

/**
 * Takes a scroll view's new vertical position.
 */
public interface ScrollHandler {
    void onScroll(int position);
}
