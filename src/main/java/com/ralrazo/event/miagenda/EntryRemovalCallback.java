package com.ralrazo.event.miagenda;

/**
 * Told when an entry leaves a linked list, so that an iterator walking the list can step back off it.
 */
public abstract class EntryRemovalCallback {
    public abstract void onEvent(LinkedEntry removed);
}
