package com.ralrazo.event.miagenda;

/**
 * Told when a menu opens a submenu (true when handled) and when a menu closes.
 */
public interface MenuCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
