package com.ralrazo.event.miagenda;

/**
 * The status that a PayloadResult carries next to its body.
 */
public interface ResponseStatus {
}
