/*
 * Pairs an arbitrary value with an int index, as a Result2 subtype.
 */
package com.ralrazo.event.miagenda;

public final class KeyedValue extends Result2 {
    public final Object value;
    public final int index;

    public KeyedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
