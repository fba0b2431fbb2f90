package com.ralrazo.event.miagenda;

/**
 * Builds a message from its text and the number it names.
 */
public final class MessageStrings {
    private MessageStrings() {
    }

    public static String withNumber(int number, String text) {
        return text + number;
    }
}
