/*
 * Wraps an Android KeyEvent as a value: equality goes through Intrinsics.areEqual on the wrapped
 * events, and the hash comes from the event itself.
 */
package com.ralrazo.event.miagenda;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEvent other = ((KeyEventWrapper) obj).nativeKeyEvent;
        KeyEvent keyEvent = this.nativeKeyEvent;
        return Intrinsics.areEqual(keyEvent, other);
    }

    @Override
    public final int hashCode() {
        // A null wrapped event makes this throw NullPointerException.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
