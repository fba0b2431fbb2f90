/*
 * Runs fn on prefs and marks the returned map frozen before returning it.
 */
package com.ralrazo.event.miagenda

suspend fun ResultCompletion(prefs: PreferencesMap, fn: suspend (PreferencesMap) -> PreferencesMap): PreferencesMap {
    val invoke = fn(prefs)
    invoke.frozen.set(true)
    return invoke
}
