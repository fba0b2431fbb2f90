package com.ralrazo.event.miagenda;

/**
 * A view binding of three views: first is the root layout, second and rootNode the views found
 * in it (merged class; kind tells which layout it binds).
 */
public class UrlProvider extends ViewState {

    public final int kind;

    public UrlProvider(int kind) {
        this(null, null, null, kind);
    }

    public UrlProvider(Object first, Object second, Object rootNode, int kind) {
        super(first);
        this.first = first;
        this.second = second;
        this.rootNode = rootNode;
        this.kind = kind;
    }
}
