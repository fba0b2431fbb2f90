/*
 * Walks the text once, replacing each character that would end or break a quoted JavaScript
 * literal with its escape and copying the rest unchanged.
 */
package com.ralrazo.event.miagenda;

/** Escapes text for a double-quoted JavaScript string literal. */
public final class JsStringEscaper {
    private JsStringEscaper() {
    }

    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '"': out.append("\\\""); break;
                // Escaping the single quote too lets the result sit in a single-quoted literal as
                // well.
                case '\'': out.append("\\'"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
