/*
 * Declares one abstract callback through which subclasses receive a LinkedEntry.
 */
package com.ralrazo.event.miagenda;

public abstract class EventCallback2 {
    public abstract void onEvent(LinkedEntry entry);
}
