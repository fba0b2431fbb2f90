package com.ralrazo.event.miagenda;

/**
 * Text limits of notification fields.
 */
public abstract class NotificationBuilder {
    /** Longer texts are cut to this many characters, as the platform does with notification text. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }
}
