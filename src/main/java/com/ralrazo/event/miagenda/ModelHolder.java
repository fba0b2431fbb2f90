/*
 * Immutable wrapper that holds a single event callbacks model reference.
 */
package com.ralrazo.event.miagenda;

public final class ModelHolder {
    public final EventCallbacks model;

    public ModelHolder(EventCallbacks eventCallbacks) {
        this.model = eventCallbacks;
    }
}
