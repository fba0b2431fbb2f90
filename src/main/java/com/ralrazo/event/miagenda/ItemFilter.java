/*
 * Predicate over MenuItemImpl values; test tells whether an item matches.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemFilter{

    boolean test(MenuItemImpl responseInfo);

}
