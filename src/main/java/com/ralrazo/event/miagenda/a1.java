package com.ralrazo.event.miagenda;

/**
 * The kinds of annotation that an annotated string's saver tells apart (compose ui-text's
 * annotation types) under their shortened name.
 */
public enum a1 {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
