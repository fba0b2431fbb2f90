/*
 * A final BaseLayout subclass that adds nothing, built empty or from a LayoutSource.
 */
package com.ralrazo.event.miagenda;

public final class ExtendedLayout extends BaseLayout {
    public ExtendedLayout() {}

    public ExtendedLayout(LayoutSource source) {
        super(source);
    }
}
