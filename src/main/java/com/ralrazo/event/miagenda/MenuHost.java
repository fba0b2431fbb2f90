/*
 * Contract for hosts to which MenuProvider instances can be added and from which they can be
 * removed.
 */
package com.ralrazo.event.miagenda;

import androidx.core.view.MenuProvider;

public interface MenuHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
