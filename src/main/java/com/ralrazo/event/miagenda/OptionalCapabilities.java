/*
 * Base class whose two capability checks answer false unless a subclass overrides them.
 */
package com.ralrazo.event.miagenda;

public abstract class OptionalCapabilities {

    public boolean canHandle(int[] values) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
