/*
 * Copies the receiver's entries into a new LinkedHashMap, wraps it in a PreferencesMap, runs block
 * on it and returns that copy.
 */
package com.ralrazo.event.miagenda

import java.util.Collections

public suspend fun PreferencesMap.copy(block: suspend (PreferencesMap) -> Unit): PreferencesMap {
    val preferencesMap = LinkedHashMap(Collections.unmodifiableMap(this.preferencesMap))
    val newPreferences = PreferencesMap(preferencesMap, false)
    block(newPreferences)
    return newPreferences
}
