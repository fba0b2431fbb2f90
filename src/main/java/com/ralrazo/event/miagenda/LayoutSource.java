package com.ralrazo.event.miagenda;

/**
 * What a BaseLayout is built from.
 */
public interface LayoutSource {
}
