package com.ralrazo.event.miagenda;

/**
 * Common type of the result callbacks; ResultListener adds the callback itself.
 */
public interface ListenerBase {
}
