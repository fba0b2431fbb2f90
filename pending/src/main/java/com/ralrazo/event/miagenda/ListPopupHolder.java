/*
 * Wraps a presenter so ActionViewDelegate can reach its popup host through the MenuItemHolder
 * type.
 */
package com.ralrazo.event.miagenda;

public final class ListPopupHolder extends MenuItemHolder {
    public final androidx.appcompat.widget.OooO0O0 popup;

    public ListPopupHolder(androidx.appcompat.widget.OooO0O0 popup) {
        this.popup = popup;
    }
}
