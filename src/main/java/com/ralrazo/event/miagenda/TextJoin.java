package com.ralrazo.event.miagenda;

/**
 * Joins three strings in order.
 */
public final class TextJoin {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
