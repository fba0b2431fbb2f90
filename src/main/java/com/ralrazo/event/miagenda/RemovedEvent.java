/*
 * Immutable wrapper that marks an EventData as removed and prints as Removed[value].
 */
package com.ralrazo.event.miagenda;

public final class RemovedEvent {
    public final EventData value;

    public RemovedEvent(EventData value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
