package com.ralrazo.event.miagenda;

import androidx.compose.runtime.PersistentCompositionLocalMap;

/**
 * Gives a composition local's value as read against the locals map in scope.
 */
public interface ValueSource {
    Object getValue(PersistentCompositionLocalMap thisRef);
}
