package com.ralrazo.event.miagenda;

/**
 * A view binding (merged class): root is the view that a ViewHolder wraps; a binding of three
 * views also holds them as first (the root layout), second and rootNode.
 */
public class ViewState {

    public Object root;
    public Object first;
    public Object second;
    public Object rootNode;

    public ViewState() {
    }

    public ViewState(Object root) {
        this.root = root;
    }
}
