/*
 * Suspends until the data store emits its first snapshot. It then copies that snapshot's map into
 * a fresh mutable map and passes it to updatePreferences with true.
 */
package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.first
import java.util.Collections

suspend fun PreferencesStore.loadPreferences() {
    val p = dataStore.data.first()
    val map = Collections.unmodifiableMap(p.preferencesMap)
    PreferencesStore.updatePreferences(this, PreferencesMap(map.toMutableMap(), true))
}
