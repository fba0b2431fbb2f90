package com.ralrazo.event.miagenda;

/**
 * Base of the message content types; ShapeContent adds nothing to it.
 */
public interface BaseContent {
}
