package com.ralrazo.event.miagenda;

/**
 * One named entry of an IterableAdapter's list (kind 4): a name and the item filed under it.
 */
public final class oo2 {
    public final String name;
    public final Object value;

    public oo2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
