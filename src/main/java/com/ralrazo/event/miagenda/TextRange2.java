/*
 * Immutable position and length pair with a shared zero-valued EMPTY instance; toString prints,
 * for example, TextRange2[position = 3, length = 5].
 */
package com.ralrazo.event.miagenda;

public final class TextRange2 {
    public final int position;
    public final int length;
    public static final TextRange2 EMPTY = new TextRange2(0, 0);

    public TextRange2(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        return TextRange2.class.getSimpleName() + "[position = " + position + ", length = " + length + "]";
    }
}
