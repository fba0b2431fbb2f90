/*
 * Base class for menu presenters that holds the contexts, inflater, layout resource ids, and the
 * menu, adapter and view being presented. It never expands or collapses item action views, since
 * both calls return false, and getId returns the id field as set by a subclass.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class AbstractMenuPresenter implements MenuPresenter {
    public Context context;
    public int itemLayoutResId;
    public MenuAdapter menuAdapter;
    public MenuView menuView;
    public MenuBuilder menuBuilder;
    public int menuLayoutResId;
    public int id;
    public Context systemContext;
    public LayoutInflater systemInflater;

    @Override
    public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        // Returning false reports to the MenuBuilder that this presenter did not handle the
        // action-view change.
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final int getId() {
        return id;
    }
}
