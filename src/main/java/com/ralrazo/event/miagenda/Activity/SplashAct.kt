/*
 * Shows the splash screen while it resets shared ad state, applies the saved language and asks the
 * consent service for an update. requestConsent hands both the success and the failure outcome to
 * ConsentUpdateListener. scheduleNavigation starts the one-time language native ad load, prepares
 * the update dialog when a network is present, and posts a SplashNavigator on a main-thread
 * Handler. onPause cancels that pending post and sets the shared wasPaused flag. onResume reposts
 * it with the full delay once the ad id is loaded. The companion fields keep their values across
 * instances of this screen.
 */
package com.ralrazo.event.miagenda.Activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ralrazo.event.miagenda.Ads.Util.AdsConstant.INSTANCE as AdsConstant
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds
import com.ralrazo.event.miagenda.Ads.dialog.AppUpdateDialog
import com.ralrazo.event.miagenda.Ads.firebasegetdata.RemoteConfigManager
import androidx.core.content.ContextCompat as ColorCompat
import com.ralrazo.event.miagenda.ConsentUpdateListener
import com.ralrazo.event.miagenda.MainApplication
import com.ralrazo.event.miagenda.MessageArgumentDecoder
import com.ralrazo.event.miagenda.PreferencesHolder
import com.ralrazo.event.miagenda.R
import com.ralrazo.event.miagenda.SplashNavigator
import com.ralrazo.event.miagenda.StringUtils
import com.ralrazo.event.miagenda.TextHelper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

class SplashAct : AppCompatActivity() {
    var handler: Handler? = null
    var navigationRunnable: SplashNavigator? = null
    var remoteConfigManager: RemoteConfigManager? = null
    @JvmField var consentInformation: ConsentInformation? = null
    @JvmField var consentRequested = false

    /**
     * Delay in milliseconds used when onCreate or onResume reposts the navigation runnable.
     */
    @JvmField val splashDelayMillis = 2000
    @JvmField val navigated = AtomicBoolean(false)

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.statusBarColor = ColorCompat.getColor(this, R.color.white)
        // The light status and navigation bar flags make the system draw dark icons, which stay
        // readable on the white bar color set above.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        splashStarted = true
        // Cleared so the requestConsent call below is not skipped by its guard.
        consentRequested = false

        //firebase event
        MainApplication.firebaseAnalytics!!.logEvent("SpalshAct_onCreate", Bundle())


        // A missing IS_FIRST_INSTALL_APP key counts as a first install and picks the first-time
        // interstitial unit id.
        interstitialAdUnitId = if (PreferencesHolder.getInstance().prefs.getBoolean("IS_FIRST_INSTALL_APP",true)) {
            AdsConstant.vP_GOOGLE_INTER_FIRSTIME
        } else {
            AdsConstant.vP_GOOGLE_INTER
        }

        MainApplication.instance?.initClarity()

        val settingRT3 = PreferenceManager.getDefaultSharedPreferences(this)
        val latestLanguage = settingRT3.getString("phoneLunnn", "en").toString()
        val newLocale = TextHelper.setDefaultLocale(latestLanguage)
        val config = Configuration()
        config.locale = newLocale

        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)


        // Resets the shared ad flags and counters on every creation of this screen, so a fresh
        // launch starts from the same values: maxInterAdsShow 1, interAdsGap 2 and a timer of 30 *
        // 1000 = 30000 ms.
        AdsConstant.isSplashInterCall = false
        AdsConstant.isSplash_cal_onetime = false
        AdsConstant.isLoadedAdID = false
        AdsConstant.maxInterAdsShow = 1
        AdsConstant.interAdsGap = 2
        AdsConstant.interAdsTimer = 30 * 1000L
        GoogleInterstitialAds.originalAdsShow = 0
        GoogleInterstitialAds.adsClick = 0
        GoogleInterstitialAds.adsShowIntervalTime=false
        AdsConstant.is_InterAds_Showing = false
        AdsConstant.firstTime = false
        AdsConstant.is_Show_Inter_ads_Firsttime_in_mainact=false
        AdsConstant.isadshow=false

        // Created before requestConsent because scheduleNavigation reads and sets its
        // appUpdateDialog.
        remoteConfigManager = RemoteConfigManager(this)

        requestConsent()

        // handler stays null until scheduleNavigation runs. While it is null, the safe call skips
        // the whole post, including the navigationRunnable!! argument, so nothing is posted here
        // unless scheduleNavigation has already run.
        handler?.postDelayed(navigationRunnable!!, splashDelayMillis.toLong())

        // A launcher MAIN intent that arrives while this activity is not the task root means other
        // activities already sit below it in the task. In that case this splash finishes and
        // returns instead of staying on top.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && StringUtils.equalsOrBothNull(
                intent.action, Intent.ACTION_MAIN,
                false
            )
        ) {
            finish()
            return
        }
    }

    fun requestConsent() {
        // The flag makes repeated calls a no-op until onCreate clears it again.
        if (consentRequested) return
        consentRequested = true
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The consent API takes a success listener and then a failure listener. Both are
        // ConsentUpdateListener built from this activity, so either outcome goes to the same
        // class.
        consentInformation!!.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateListener(this),
            ConsentUpdateListener(this)
        )
    }

    
    fun scheduleNavigation(delayMillis: Int) {

        //Ads For Language only one time
        if (!AdsConstant.isSplash_cal_onetime) {
            AdsConstant.isSplash_cal_onetime = true
            if (!AdsLoaded.isLoadingInLanguage) {
                val firebaseAnalytics = MainApplication.firebaseAnalytics
                        val isFirstInstallApp = PreferencesHolder.getInstance().prefs.getBoolean(
                            "IS_FIRST_INSTALL_APP",
                            true
                        )

                //First Time app Open-> Large Lang Google Native Ad
                if (isFirstInstallApp && !(AdsConstant.can_Show_Only_MoreApp_Native_Language == "yes")) {
                    if (AdsConstant.want_Show_Big_Native_language == "yes") {
                        AdsLoaded.isLanguageLoadingInSplash = true
                        AdsLoaded.loadGoogleNativeAd(
                            this@SplashAct,
                            AdsConstant.vP_GOOGLE_NATIVE_LANGUAGE,
                            MessageArgumentDecoder.unitDecoder
                        )
                    }
                    //Small Lang Google Native Ad
                    else if (AdsConstant.want_Show_Small_Native_language == "yes") {
                        AdsLoaded.isLanguageLoadingInSplash = true
                        AdsLoaded.loadGoogleNativeAd(
                            this@SplashAct,
                            AdsConstant.vP_GOOGLE_NATIVE_LANGUAGE,
                            MessageArgumentDecoder.boolDecoder
                        )
                    }
                }
            }
        }

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no default network, and then no dialog is prepared.
        val network: Network? = cm.activeNetwork
        if (network != null) {
            val capabilities: NetworkCapabilities? = cm.getNetworkCapabilities(network)
            // Counts any Wi-Fi, cellular, Ethernet or Bluetooth transport as online. This checks
            // the transport only, not whether the network actually reaches the internet.
            val hasInternet = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            if (hasInternet) {
                // Creates the update dialog at most once per RemoteConfigManager and keeps any
                // existing one.
                if (remoteConfigManager?.appUpdateDialog == null) {
                    remoteConfigManager?.appUpdateDialog = AppUpdateDialog(this@SplashAct)
                }
            }
        }

        // A new main-looper Handler and runnable replace the fields on each call, and onPause and
        // onResume act on whatever these fields hold.
        handler = Handler(Looper.getMainLooper())
        // Runnable for the delayed navigation
        navigationRunnable = SplashNavigator(this@SplashAct, 0)
        // Delay for the navigation
        handler!!.postDelayed(navigationRunnable!!, delayMillis.toLong())
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SpalshAct_onBackPressed")
    }

    override fun onPause() {
        super.onPause()
        // A showing update dialog is dismissed whenever the screen leaves the foreground.
        if (remoteConfigManager?.appUpdateDialog != null && remoteConfigManager?.appUpdateDialog!!.isShowing) {
            remoteConfigManager?.appUpdateDialog!!.dismiss()
        }
        wasPaused = true
        // Remove callbacks when the activity is paused
        if (handler != null && navigationRunnable != null) {
            // Removing the pending runnable stops it from firing while the screen is in the
            // background; onResume posts it again.
            handler!!.removeCallbacks(navigationRunnable!!)
        }
        if (handler != null && navigationRunnable != null) {
            handler!!.removeCallbacks(navigationRunnable!!)
        }
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SpalshAct_onPause")
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause acts here. Because wasPaused is shared and onCreate
        // does not reset it, a value left true by an earlier instance also counts.
        if (wasPaused) {
            wasPaused = false
            if (AdsConstant.isLoadedAdID) {
                if (handler != null && navigationRunnable != null) {
                    // Reposts with the full 2000 ms, not the time that was left, so each pause
                    // restarts the countdown. If isLoadedAdID is false, nothing is reposted here.
                    handler!!.postDelayed(navigationRunnable!!, splashDelayMillis.toLong())
                } else if (consentInformation != null && !consentInformation!!.isConsentFormAvailable && !consentRequested) {
                    requestConsent()
                }
            }
        }
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SpalshAct_onResume")
    }

    companion object {
        /**
         * Shared by all instances of this screen; onCreate sets it true and nothing here clears
         * it.
         */
        @JvmField
        var splashStarted = false
        @JvmField var wasPaused = false
        /**
         * Starts as the regular interstitial unit and is overwritten in each onCreate based on the
         * first-install flag.
         */
        var interstitialAdUnitId: String = AdsConstant.vP_GOOGLE_INTER
    }
}
