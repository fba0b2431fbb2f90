/*
 * Binds a payload to an owning StateObserverNode and an index; of the three, only the payload can
 * be reassigned.
 */
package com.ralrazo.event.miagenda;

public final class ItemSlot {
    public final int index;
    public final StateObserverNode owner;
    public Object payload;

    public ItemSlot(StateObserverNode stateObserverNode, int i, Object obj) {
        this.owner = stateObserverNode;
        this.index = i;
        this.payload = obj;
    }
}
