/*
 * Immutable holder for three strings, each set once in the constructor and read through final
 * public fields.
 */
package com.ralrazo.event.miagenda;

public final class TextTriple {
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String first, String second, String third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
