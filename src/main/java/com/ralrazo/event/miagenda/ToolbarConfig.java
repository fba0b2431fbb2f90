/*
 * Immutable holder pairing a MenuPopupWindow with its MenuBuilder and an int mode, all fixed at
 * construction.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarConfig {
    public final MenuBuilder binding;
    public final int mode;
    public final androidx.appcompat.widget.MenuPopupWindow toolbar;

    public ToolbarConfig(androidx.appcompat.widget.MenuPopupWindow toolbar, MenuBuilder menuBuilder, int mode) {
        this.toolbar = toolbar;
        this.binding = menuBuilder;
        this.mode = mode;
    }
}
