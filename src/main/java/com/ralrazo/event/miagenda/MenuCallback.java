package com.ralrazo.event.miagenda;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu opens a submenu (true when handled) and when a menu closes.
 */
public interface MenuCallback {
    boolean onOpenSubMenu(MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
