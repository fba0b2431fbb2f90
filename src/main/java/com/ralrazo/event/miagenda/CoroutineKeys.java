package com.ralrazo.event.miagenda;

/**
 * Shared context keys: ELEMENT finds the CoroutineElement (frame clock) of a coroutine context.
 */
public final class CoroutineKeys {
    public static final CoroutineKey ELEMENT = new CoroutineKey() {
    };

    private CoroutineKeys() {
    }
}
