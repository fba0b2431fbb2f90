package com.ralrazo.event.miagenda;

import android.graphics.Rect;

/**
 * Pairs a node with its bounds.
 */
public final class NodeBounds {
    /**
     * The given Rect is kept by reference, so later changes to it show here.
     */
    public final ViewNode2 node;
    public final Rect bounds;

    public NodeBounds(ViewNode2 node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
