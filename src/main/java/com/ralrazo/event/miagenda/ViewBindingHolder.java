package com.ralrazo.event.miagenda;

/**
 * A small view binding given its views by position: for fragment_home (kind 19) the root, the
 * container the picked calendar view goes into, and the text shown when there is none.
 */
public final class ViewBindingHolder {
    public final Object root;
    public final Object container;
    public final Object emptyView;
    public final int kind;

    public ViewBindingHolder(Object root, Object container, Object emptyView, int kind) {
        this.root = root;
        this.container = container;
        this.emptyView = emptyView;
        this.kind = kind;
    }
}
