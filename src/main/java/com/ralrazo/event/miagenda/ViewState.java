package com.ralrazo.event.miagenda;

/**
 * A view binding: root is the view that a ViewHolder wraps (merged class; the app's callers use
 * only root).
 */
public class ViewState {

    public Object root;

    public ViewState() {
    }

    public ViewState(Object root) {
        this.root = root;
    }
}
