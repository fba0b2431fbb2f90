package com.ralrazo.event.miagenda;

/**
 * A layout built with or without a LayoutSource; ExtendedLayout passes both forms through.
 */
public abstract class BaseLayout {
    public final LayoutSource source;

    public BaseLayout() {
        this.source = null;
    }

    public BaseLayout(LayoutSource source) {
        this.source = source;
    }
}
