package com.ralrazo.event.miagenda;

/**
 * The log of a crash event: its text, written by ContentEncoder.
 */
public final class ContentPlaceholder extends AbstractPlaceholder {
    public final String content;

    public ContentPlaceholder(String content) {
        this.content = content;
    }
}
