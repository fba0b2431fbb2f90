/*
 * Steps backwards through a character sequence and returns the Unicode bidi directionality of each
 * code point. It uses a precomputed table for chars below 1792.
 */
package com.ralrazo.event.miagenda;

public final class TextDirectionalityReader {
    public static final byte[] DIRECTIONALITY_TABLE;
    public int index;
    public char lastChar;
    public final int length;
    public final CharSequence text;

    static {
        // Caches directionality for values 0–1791 so common chars skip the library lookup.
        byte[] bArr = new byte[1792];
        DIRECTIONALITY_TABLE = bArr;
        for (int i = 0; i < 1792; i++) {
            bArr[i] = Character.getDirectionality(i);
        }
    }

    public TextDirectionalityReader(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Precondition: index must be above 0. Moves index back one char, or two for a surrogate pair.
     */
    public final byte previousDirectionality() {
        CharSequence charSequence = this.text;
        char cCharAt = charSequence.charAt(this.index - 1);
        this.lastChar = cCharAt;
        if (!Character.isLowSurrogate(cCharAt)) {
            this.index--;
            char c = this.lastChar;
            if (c < 1792) {
                return DIRECTIONALITY_TABLE[c];
            }
            return Character.getDirectionality(c);
        }
        // codePointBefore joins a low surrogate with a preceding high surrogate, and charCount
        // then steps back 2 for a pair or 1 for a lone surrogate.
        int iCodePointBefore = Character.codePointBefore(charSequence, this.index);
        this.index -= Character.charCount(iCodePointBefore);
        return Character.getDirectionality(iCodePointBefore);
    }
}
