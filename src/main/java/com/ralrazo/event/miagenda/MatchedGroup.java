package com.ralrazo.event.miagenda;

/** A matched group's text and its range: first and second are its first and last index. */
public final class MatchedGroup {
    public final String value;
    public final IntPair range;

    public MatchedGroup(String value, IntPair range) {
        this.value = value;
        this.range = range;
    }
}
