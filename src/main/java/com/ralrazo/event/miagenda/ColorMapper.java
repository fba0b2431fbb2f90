package com.ralrazo.event.miagenda;

/**
 * A view binding of two views under a layout kind: root is the inflated layout's root view and
 * value the one child view that the screen binds (fragment_day: its day_events list).
 */
public class ColorMapper {
    public final int kind;
    public final Object root;
    public final Object value;

    public ColorMapper(int kind, Object root, Object value) {
        this.kind = kind;
        this.root = root;
        this.value = value;
    }
}
