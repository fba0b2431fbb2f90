/*
 * A single callback, onDismiss, which implementers receive with no arguments.
 */
package com.ralrazo.event.miagenda;

public interface PopupHost {
    void onDismiss();
}
