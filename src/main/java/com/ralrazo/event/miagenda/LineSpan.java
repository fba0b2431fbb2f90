/*
 * Immutable record of a label with a start, an end and a level.
 */
package com.ralrazo.event.miagenda;

public final class LineSpan {
    public final int end;
    public final String label;
    public final int level;
    public final int start;

    /**
     * Without a level argument, level is set to -1.
     */
    public LineSpan(String str, int i, int i2) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.level = -1;
    }

    public LineSpan(String str, int i, int i2, int i3) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.level = i3;
    }
}
