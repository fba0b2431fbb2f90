/*
 * Reads an optional "app_quality" object from a JSON config and copies each setting it finds into
 * the owner's preference store. It then records the current time as the last fetch. A setting that
 * is absent leaves its stored value untouched, except the cache duration, which falls back to
 * 86400. Because the later reads sit inside the "sessions_enabled" try, a JSONException there
 * skips every remaining read.
 */
package com.ralrazo.event.miagenda

import org.json.JSONException
import org.json.JSONObject

class AppQualityConfigCoroutine(
    val owner: ConfigOwner
) {

    /**
     * Each local stays null until its key is read, and null means "do not write". If the inner
     * block throws, sessionsEnabled and any value already read are still stored.
     */
    suspend fun  invoke(config: JSONObject) {
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeout: Int? = null
        var cacheDuration: Int? = null

        if (config.has("app_quality")) {
            val appQuality = config.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                // the other values are read only once "sessions_enabled" was read
                try {
                    if (appQuality.has("sampling_rate")) samplingRate = appQuality.get("sampling_rate") as Double
                    if (appQuality.has("session_timeout_seconds")) sessionTimeout = appQuality.get("session_timeout_seconds") as Int
                    if (appQuality.has("cache_duration")) cacheDuration = appQuality.get("cache_duration") as Int
                } catch (ignored: JSONException) {
                }
            } catch (ignored: JSONException) {
            }
        }

        sessionsEnabled?.let { owner.store().set(PreferencesStore.SESSIONS_ENABLED, it) }
        sessionTimeout?.let { owner.store().set(PreferencesStore.SESSION_TIMEOUT, it) }
        samplingRate?.let { owner.store().set(PreferencesStore.SAMPLING_RATE, it) }
        // Every call writes CACHE_DURATION, so a config without "cache_duration", or without
        // "app_quality" at all, resets it to 86400.
        if (cacheDuration != null) {
            owner.store().set(PreferencesStore.CACHE_DURATION, cacheDuration)
        } else {
            owner.store().set(PreferencesStore.CACHE_DURATION, 86400)
        }
        // Written on every call, including when nothing else was parsed.
        owner.store().set(PreferencesStore.LAST_FETCH, System.currentTimeMillis())
    }
}
