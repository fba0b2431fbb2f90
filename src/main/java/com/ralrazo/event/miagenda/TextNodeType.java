/*
 * Seven constants naming text node kinds; their order fixes each ordinal.
 */
package com.ralrazo.event.miagenda;

public enum TextNodeType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
