/*
 * Appends an int and a suffix to a caller's builder, then returns the full text.
 */
package com.ralrazo.event.miagenda;

/** String building helper (compose internals). */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
