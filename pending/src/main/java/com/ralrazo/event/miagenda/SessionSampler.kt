/*
 * Decides whether a session is sampled. It waits for the sampling config, then takes the enabled
 * flag from the primary source, else the fallback, else true. Finally it compares one per-process
 * random number with the sampling rate.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.CoroutineContext

class SessionSampler(
    val remoteConfig: AppComponentHolder,
    val randomSource: FirebaseTokenSource,
    val samplingConfig: SamplingConfig,
    val clock: AutoSizeBase,
    val dispatcher: CoroutineContext
) : Marker3{

    suspend fun shouldSample(): Boolean {
        samplingConfig.awaitReady()
        val enabled = samplingConfig.primarySource.isEnabled()
            ?: samplingConfig.fallbackSource.isEnabled()
            ?: DEFAULT_FLAG
        // With randomThreshold 0.3, a rate of 0.5 samples the session and a rate of 0.2 does not.
        return enabled && randomThreshold <= samplingConfig.samplingRate()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
        private const val DEFAULT_FLAG = true
        @JvmField
        val randomThreshold = Math.random()
    }
}
