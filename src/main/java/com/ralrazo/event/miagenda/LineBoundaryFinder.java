/*
 * Splits TextIterator text at newlines: following skips forward past newlines and spans to the
 * line's end, preceding skips back past newlines and spans from the line's start; both give null
 * on empty text, out-of-range offsets or only newlines.
 */
package com.ralrazo.event.miagenda;

public final class LineBoundaryFinder extends TextIterator {

    public static LineBoundaryFinder instance;

    @Override
    public final int[] following(int i) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Skips every newline, since isLineStart is false on a newline; for "ab\ncd" and offset 2
        // this stops at 3, and the end scan then gives range(3, 5), the line cd.
        while (i < length && getText().charAt(i) == '\n' && !isLineStart(i)) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        int i2 = i + 1;
        while (i2 < length && !isLineEnd(i2)) {
            i2++;
        }
        return range(i, i2);
    }

    @Override
    public final int[] preceding(int i) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineEnd(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        while (i2 > 0 && !isLineStart(i2)) {
            i2--;
        }
        return range(i2, i);
    }

    /**
     * A non-newline character at offset 0 or just after a newline.
     */
    public final boolean isLineStart(int i) {
        if (getText().charAt(i) != '\n') {
            if (i == 0 || getText().charAt(i - 1) == '\n') {
                return true;
            }
        }
        return false;
    }

    /**
     * Offset i ends a line when the character before it is not a newline and i is the text length
     * or points at a newline.
     */
    public final boolean isLineEnd(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
