package com.ralrazo.event.miagenda;

/** Iterates text segments for accessibility granularity movement (compose AbstractTextSegmentIterator under a new name). */
public abstract class TextIterator {

    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            throw new IllegalStateException("Text has not been initialized");
        }
        return text;
    }

    public abstract int[] following(int current);

    public abstract int[] preceding(int current);

    /** The segment [start, end), or null for an empty or invalid one. */
    public final int[] range(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
