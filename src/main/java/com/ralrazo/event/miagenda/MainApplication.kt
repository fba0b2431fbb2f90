/*
 * Sets up process-wide services once when the app process starts. It fills the companion fields
 * (the application instance, Firebase Analytics and a CalendarWriter instance) before any other
 * setup, so that other components, such as the call detail screen's analytics calls, can read
 * them. It then starts Firebase messaging, Clarity (only when a network is connected), the app
 * locale through Lingver and OneSignal. Last, it registers runtime receivers for screen on/off and
 * phone state changes.
 */
package com.ralrazo.event.miagenda

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.ralrazo.Caller.Recevrs.CallReceiver
import com.ralrazo.event.miagenda.Recevrs.ScreenStateReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel
import com.onesignal.OneSignal
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class  MainApplication : Hilt_MainApplication() {

        companion object {
        /**
         * This stays null until onCreate assigns it, which happens first thing after the
         * superclass call.
         */
        var instance: MainApplication? = null
            @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
            var languageManager: CalendarWriter? = null

        }


        override fun onCreate() {
            super.onCreate()
            instance = this

            // Initialize Firebase Analytics once
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
             languageManager = CalendarWriter.getInstance(this)

            FirebaseApp.initializeApp(this)
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            // This requests the messaging token, and the completion result is ignored.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { }

            Clarity.setOnNewSessionStartedCallback { }
            initClarity()

            // Initialize the app locale from the saved language code
            val lang = getSettingsStore(this).getPreferences().getString("LANGUAGE_CODE", "en").toString()
            Lingver.init(this, Locale(lang))

// Enable verbose logging for debugging (optional)
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

// Initialize with your OneSignal App ID
            OneSignal.initWithContext(this)
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

            // Screen on and off broadcasts are delivered only to receivers registered at runtime,
            // so ScreenStateReceiver is registered here on the application context.
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            registerReceiver(ScreenStateReceiver(), filter)

            // Phone state change broadcasts are handed to a new CallReceiver, registered on the
            // application context.
            val phoneFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            registerReceiver(CallReceiver(), phoneFilter)
        }

        private val clarityProjectId = "YOUR_CLARITY_PROJECT_ID" // your Project ID

        /**
         * Builds the Clarity configuration and starts a session only when the active network
         * reports it is connected, so an offline start gets no session. Any exception is caught
         * and its stack trace printed, so a failure here does not stop onCreate.
         */
        fun initClarity() {
            val config = ClarityConfig(
                clarityProjectId,
                null,
                LogLevel.Verbose,
                false,
                true,
                listOf("*"),
                ApplicationFramework.Native,
                emptyList(),
                emptyList(),
                false,
                null
            )
            try {
                val connectivityManager =
                    getSystemService(
                        CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                val activeNetworkInfo =
                    connectivityManager.activeNetworkInfo
                val isConnected =
                    activeNetworkInfo != null && activeNetworkInfo.isConnected
                if (isConnected) {
                    Clarity.initialize(
                        applicationContext ,
                        config
                    ) // Context and ClarityConfig.
                }


            } catch (ex: Exception) {
                ex.message
                ex.printStackTrace()
            }

        }

}
