package com.ralrazo.event.miagenda

import java.util.Collections

public suspend fun MutablePreferences.copy(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    // Copying into a new map lets block edit without touching this instance's entries.
    val preferencesMap = LinkedHashMap(Collections.unmodifiableMap(this.preferencesMap))
    val newPreferences = MutablePreferences(preferencesMap, false)
    block(newPreferences)
    return newPreferences
}
