/*
 * Immutable record of an item with its index plus start and end values; the constructor takes the
 * item first.
 */
package com.ralrazo.event.miagenda;

public final class ValueHolder3 {
    public final int index;
    public final Object item;
    public final int start;
    public final int end;

    public ValueHolder3(Object obj, int i, int i2, int i3) {
        this.index = i;
        this.item = obj;
        this.start = i2;
        this.end = i3;
    }
}
