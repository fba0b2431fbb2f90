/*
 * Keeps the InvokeAction passed to its constructor as delegate for u12.
 */
package com.ralrazo.event.miagenda;

public final class ViewRefHolder implements u12 {
    public final InvokeAction delegate;

    public ViewRefHolder(ky2 source, InvokeAction action) {
        this.delegate = action;
    }
}
