package com.ralrazo.event.miagenda;

/**
 * A plain holder whose final fields are set once in the constructor.
 */
public final class ToolbarConfig {
    public final MenuBuilder binding;
    public final int mode;
    public final androidx.appcompat.widget.OooO toolbar;

    public ToolbarConfig(androidx.appcompat.widget.OooO toolbar, MenuBuilder menuBuilder, int mode) {
        this.toolbar = toolbar;
        this.binding = menuBuilder;
        this.mode = mode;
    }
}
