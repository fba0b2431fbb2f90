/*
 * Int-backed value type for an input mode, compared and hashed by its int.
 */
package com.ralrazo.event.miagenda;

public final class InputMode {
    public final int value;

    public InputMode(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof InputMode) {
            return this.value == ((InputMode) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        // 1 prints Touch, 2 prints Keyboard, and any other value, such as 0, prints Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
