package com.ralrazo.event.miagenda;

/**
 * A value TextHelper.mapOf files under a class; it holds the value it is given.
 */
public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
