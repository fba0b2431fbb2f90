/*
 * Immutable holder for a single int, fixed at construction.
 */
package com.ralrazo.event.miagenda;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
