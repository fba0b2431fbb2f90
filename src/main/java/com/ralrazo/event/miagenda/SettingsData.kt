package com.ralrazo.event.miagenda

/**
 * Cached settings as read from their JSON: the expiry, the session and feature parts and the
 * on-demand upload rate and back-off.
 */
class SettingsData(
    expiresAtMillis: Long,
    @JvmField val sessionData: SessionData,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepSeconds: Int
) : ParseResult(expiresAtMillis)
