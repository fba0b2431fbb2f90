/*
 * Holds one SessionState, fixed at construction, as the public store field.
 */
package com.ralrazo.event.miagenda;

public final class ItemHolder {
    public final SessionState store;

    public ItemHolder(SessionState sessionState) {
        this.store = sessionState;
    }
}
