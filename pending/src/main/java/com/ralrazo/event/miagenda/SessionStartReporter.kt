/*
 * Builds and sends one session-start event per sampled call of report(). report() checks the
 * sampler first, then gathers a token result, remote config, sampling settings and the registered
 * subscribers. It combines these with the session details fixed at construction into SessionData,
 * and wraps that with application info in a SessionEvent. The event goes out as JSON through a
 * transport from the factory held by the coordinator's clock.
 */
package com.ralrazo.event.miagenda

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory

/**
 * initialDetails never changes, so repeated report() calls send the same session id, index and
 * start time.
 */
class SessionStartReporter(
    private val coordinator: SessionSampler,
    private val initialDetails: SessionDetails
) {

    suspend fun report() {
        // Unsampled sessions return before any token fetch, settings read or send.
        if (!coordinator.shouldSample())  {
            return
        }

        val fp = CallbackDispatcher.fetchFirebaseToken(coordinator.randomSource)
        val app = coordinator.remoteConfig
        val settings = coordinator.samplingConfig
        val subscribers = SubscriberSource.getSubscribers()
        val token = fp.authenticationToken
        val performance = subscribers[SubscriberName.PERFORMANCE]
        // A missing subscriber maps to SDK_NOT_INSTALLED. Otherwise its setting picks ENABLED or
        // DISABLED. Crashlytics below follows the same rule.
        val performanceState =
            if (performance == null) DataCollectionState.COLLECTION_SDK_NOT_INSTALLED else {
                if (performance.setting.isEnabled()) DataCollectionState.COLLECTION_ENABLED else {
                    DataCollectionState.COLLECTION_DISABLED
                }
            }
        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsState =
            if (crashlytics == null) DataCollectionState.COLLECTION_SDK_NOT_INSTALLED else {
                if (crashlytics.setting.isEnabled()) DataCollectionState.COLLECTION_ENABLED else {
                    DataCollectionState.COLLECTION_DISABLED
                }
            }
        val samplingRate = settings.rate()
        val dataSettings = SessionDataSettings(performanceState, crashlyticsState, samplingRate)

        val details = initialDetails
        // The fields come from three sources: identity fields from initialDetails, then the data
        // settings, then the id and token from the same fetch result fp.
        val sessionData = SessionData(
            details.sessionId,
            details.firstSessionId,
            details.sessionIndex,
            details.startTimeMicros,
            dataSettings,
            fp.id,
            token
        )
        val appInfo = SessionStore.applicationInfo(app)
        val event = SessionEvent(EventType2.SESSION_START, sessionData, appInfo)
        // A RuntimeException from transport lookup or send is swallowed, so a failed report never
        // reaches the caller. Other throwables still propagate.
        try {
            val coordinatorConfig = coordinator.clock
            // Both casts are checked only at run time; a mismatch throws ClassCastException, a
            // RuntimeException, so the catch below absorbs it too.
            val transportFactory = (coordinatorConfig.transportHolder as TransportSource).get() as TransportFactory
            val encoding = Encoding.of("json")
            // The transport is looked up again on every call, keyed by the stream name and the
            // SessionEvent class.
            val transport = transportFactory.getTransport(
                "FIREBASE_APPQUALITY_SESSION",
                SessionEvent::class.java,
                encoding,
                CompleteListener(coordinatorConfig, 8)
            )
            // Event.ofData wraps the event with default priority.
            transport.send(Event.ofData(event))
        } catch (e: RuntimeException) {
        }

    }
}
