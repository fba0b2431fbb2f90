package com.ralrazo.event.miagenda;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * The framework Menu that ActionModeWrapper returns for a support action mode: every call goes to the
 * mode's own menu.
 */
public final class MenuWrapper implements Menu {
    public final Context context;
    public final Menu menu;

    public MenuWrapper(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    @Override
    public final MenuItem add(CharSequence title) {
        return menu.add(title);
    }

    @Override
    public final MenuItem add(int titleRes) {
        return menu.add(titleRes);
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return menu.add(groupId, itemId, order, title);
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return menu.add(groupId, itemId, order, titleRes);
    }

    @Override
    public final SubMenu addSubMenu(CharSequence title) {
        return menu.addSubMenu(title);
    }

    @Override
    public final SubMenu addSubMenu(int titleRes) {
        return menu.addSubMenu(titleRes);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return menu.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return menu.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public final int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return menu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public final void removeItem(int id) {
        menu.removeItem(id);
    }

    @Override
    public final void removeGroup(int groupId) {
        menu.removeGroup(groupId);
    }

    @Override
    public final void clear() {
        menu.clear();
    }

    @Override
    public final void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        menu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public final void setGroupVisible(int group, boolean visible) {
        menu.setGroupVisible(group, visible);
    }

    @Override
    public final void setGroupEnabled(int group, boolean enabled) {
        menu.setGroupEnabled(group, enabled);
    }

    @Override
    public final boolean hasVisibleItems() {
        return menu.hasVisibleItems();
    }

    @Override
    public final MenuItem findItem(int id) {
        return menu.findItem(id);
    }

    @Override
    public final int size() {
        return menu.size();
    }

    @Override
    public final MenuItem getItem(int index) {
        return menu.getItem(index);
    }

    @Override
    public final void close() {
        menu.close();
    }

    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return menu.performShortcut(keyCode, event, flags);
    }

    @Override
    public final boolean isShortcutKey(int keyCode, KeyEvent event) {
        return menu.isShortcutKey(keyCode, event);
    }

    @Override
    public final boolean performIdentifierAction(int id, int flags) {
        return menu.performIdentifierAction(id, flags);
    }

    @Override
    public final void setQwertyMode(boolean isQwerty) {
        menu.setQwertyMode(isQwerty);
    }
}
