package com.ralrazo.event.miagenda;

/**
 * A focus direction, boxed: its int value.
 */
public final class FilterState {
    public final int value;

    public FilterState(int value) {
        this.value = value;
    }
}
