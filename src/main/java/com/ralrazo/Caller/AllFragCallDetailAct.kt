/*
 * Shows the details of one call (number, time, duration and type) above a tabbed pager, with a
 * native ad below when a network is present. In onCreate, the language code stored under
 * "phoneLunnn" is applied to the base resources before the layout is set, so the inflated text
 * uses that language. The header text views are filled next. A network check then decides whether
 * the ads SDK is started, and its completion is handed to InitializationListener. loadNativeAd
 * shows or hides the ad container and price tag from the load result. onConfigurationChanged
 * reapplies the stored language and mirrors the layout for right-to-left codes, and each lifecycle
 * step logs an analytics event.
 */
package com.ralrazo.Caller

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrazo.event.miagenda.ActivityUtils
import com.ralrazo.event.miagenda.CallDetailBindings
import com.ralrazo.event.miagenda.CallScreenBackCallback
import com.ralrazo.event.miagenda.CallScreenClickListener
import com.ralrazo.event.miagenda.InitializationListener
import com.ralrazo.event.miagenda.ContentLayoutBinding
import com.ralrazo.event.miagenda.MainApplication
import com.ralrazo.event.miagenda.PagerAdapter
import com.ralrazo.event.miagenda.R
import com.ralrazo.event.miagenda.TextHelper.logEventChecked
import com.ralrazo.event.miagenda.populateNativeAdView
import com.ralrazo.event.miagenda.TextHelper.setDefaultLocale
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllFragCallDetailAct: Hilt_AllFragCallDetailAct() {
    // Access the binding via a getter to ensure it's available after inflation.
    val binding: ContentLayoutBinding
        get() = bindingLazy.value as ContentLayoutBinding
    /**
     * The getter casts bindingLazy.value on every read, but lazy computes the value only once, so
     * every read of binding returns the same instance that setContentView attaches.
     */
    private val bindingLazy = lazy(CallDetailBindings(this, 0))

    /** The call's details, read from the launching intent on first use. */
    private val callType = lazy(CallDetailBindings(this, 1))
    private val duration = lazy(CallDetailBindings(this, 2))
    private val phoneNumber = lazy(CallDetailBindings(this, 3))
    private val time = lazy(CallDetailBindings(this, 4))

    /** The display height, read when the ads SDK is ready; the ad area is sized from it. */
    @JvmField
    var adHeight = 0


    private var currentTab = 0

    /**
     * Each title is resolved on its first read, so it uses whatever locale the resources hold at
     * that moment.
     */
    private val titleOne by lazy {
            getString(R.string.title) }
    private val titleTwo by lazy { getString(R.string.call_center) }

    private  val titleThree by lazy { getString(R.string.face_book_message) }

    /**
     * It is registered with onBackPressedDispatcher at the end of onCreate, tied to this
     * activity's lifecycle.
     */
    val backPressCallback = CallScreenBackCallback(this)

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        const val READING_FLAGS = 0
    }

    //=============================== ADS HERE  ===============================

    fun loadNativeAd(activity: Activity, adContainer: FrameLayout, priceTag: TextView) {
        // The templates resolve to the event name "callscreen_native_call", which is logged each
        // time a load is started.
        logEventChecked(MainApplication.firebaseAnalytics, "${"callscreen"}_native_${"call"}")
        // When an ad arrives, the container's old views are removed before the new ad view is
        // added, so repeated loads replace the ad instead of stacking views.
        val adLoader = AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->

                priceTag.visibility = View.VISIBLE
                val adView = layoutInflater.inflate(R.layout.ad_bottom, null) as NativeAdView
                populateNativeAdView(nativeAd, adView)
                adContainer.visibility = View.VISIBLE
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }
            .withAdListener(object : AdListener() {
                // A failed load hides both the price tag and the container, so no empty ad area
                // stays on screen.
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    priceTag.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    super.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    priceTag.visibility = View.VISIBLE
                    adContainer.visibility = View.VISIBLE
                }
            })
            .build()
        // The "maxAdContentRating" extra with value "PG" is passed to the AdMob adapter with the
        // request, capping the content rating of the ads served.
        val extras = Bundle()
        extras.putString("maxAdContentRating", "PG")
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        adLoader.loadAd(adRequest)
    }



    /**
     * Reads the "phoneLunnn" code (default "en"), turns it into a Locale, writes it into the
     * activity's own resource configuration and pushes it back with updateConfiguration, so later
     * string lookups on those resources use it.
     */
    private fun applyLocale(activity: Activity) {
        val newLocale = setDefaultLocale(
            PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("phoneLunnn", "en").toString()
        )
        val resources: Resources = activity.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(newLocale)
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
    }

override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Apply the stored language code
    ActivityUtils.setLocale(this, ActivityUtils.getStoredPhone(this, "en"))
    // Only the codes "ar" and "ur" switch the screen to right-to-left. Any other code, including
    // the "en" default, keeps it left-to-right.
    val languageCode = ActivityUtils.getStoredPhone(this, ActivityUtils.getStoredPhone(this, "en"))

    // Update the layout direction based on the language code
    if (languageCode == "ar" || languageCode == "ur") {
        // Set RTL layout direction for Arabic or Urdu
        binding.bottomLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        // The bottom bar gets its direction set directly, and the decor view carries the same
        // direction for the rest of the window.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else {
        // Set LTR layout direction for other languages
        binding.bottomLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    // Apply the locale again to ensure consistency
    ActivityUtils.setLocale(this, ActivityUtils.getStoredPhone(this, "en"))
    // ActivityUtils applies the stored code first, and applyLocale then rewrites the activity
    // resources from the "phoneLunnn" preference.
    applyLocale(this)

    ActivityUtils.setLocale(this, ActivityUtils.getStoredPhone(this, "en"))
    applyLocale(this)
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A new, empty Configuration carries only the locale here, and it is applied to the base
        // context before setContentView, so the layout inflates in the stored language.
        val currentPhone = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("phoneLunnn", "en")

        val locale = setDefaultLocale(currentPhone.toString())
        val configuration = Configuration()
        configuration.locale = locale

        baseContext.resources.updateConfiguration(
                configuration,
                baseContext.resources.displayMetrics
            )

        // This is the first read of binding, so the layout is inflated here, after the locale
        // update above.
        setContentView(binding.root)

//============================================ CALL SCREEN TITLE SUB AND CAPTION ============================================
        // The caller's number, the call's time, duration and type.
        findViewById<TextView>(R.id.phoneNumber).text = phoneNumber.value as String?
        binding.titleText.text = time.value as String?
        binding.upscaleText.text = duration.value as String?
        binding.captionText.text = callType.value as String?

        val cm =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no default network, activeNetwork is null and hasInternetConnection stays false.
        // Otherwise, any one of Wi-Fi, cellular, Ethernet or Bluetooth transport is enough to
        // count as connected.
        val activeNetwork = cm.activeNetwork

        var hasInternetConnection: Boolean = false
        if (activeNetwork != null) {
            val connection: NetworkCapabilities? =
                cm.getNetworkCapabilities(activeNetwork)
            if (connection != null) {
                hasInternetConnection = (connection.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) ||
                        connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) ||
                        connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ) ||
                        connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_BLUETOOTH
                        ))
            }
        }

        // With no connection, the ads SDK is not started here, so this path loads no native ad.
        if (hasInternetConnection) {
            MobileAds.initialize(this) { initializationStatus ->
                val statusMap =
                    initializationStatus.adapterStatusMap
                // Logs one line per mediation adapter, with its name, state description and
                // initialization latency.
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.d(
                        "MY_TAG", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status!!.description, status.latency
                        )
                    )
                }

                // Sizes the ad area and loads the native ad.
                InitializationListener(this, 0).onInitializationComplete(initializationStatus)
            }
        }



        // The "phoneLunnn" code is read again and applied to the base resources in the same way as
        // before setContentView.
        val currentPhone2 = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("phoneLunnn", "en")

        val locale2 = setDefaultLocale(currentPhone2.toString())
        val configuration2 = Configuration()
        configuration2.locale = locale2

        baseContext.resources.updateConfiguration(
            configuration2,
            baseContext.resources.displayMetrics
        )
//==================================================================================================================================================
       // Set up ViewPager2 and Adapter
        binding.viewPager.adapter = PagerAdapter(this@AllFragCallDetailAct)

        // Set up TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()

        // Right Icon Click Listener
        // The app icon opens the app; the call icon opens the dialer.
        binding.rightIcon.setOnClickListener(CallScreenClickListener(this, 0))
        binding.leftIcon.setOnClickListener(CallScreenClickListener(this, 1))

//=================================================================================================================

        onBackPressedDispatcher.addCallback(this, backPressCallback)

//=================================================================================================================

        logEventChecked(MainApplication.firebaseAnalytics, "DetailAct_onCreate")
    }

/**
 * The destroy, pause and resume steps each log their own event name, so this screen's lifecycle
 * can be followed in analytics.
 */
override fun onDestroy() {
    super.onDestroy()
        logEventChecked(MainApplication.firebaseAnalytics, "DetailAct_onDestroy")
    }
    override fun onPause() {
        super.onPause()
        logEventChecked(MainApplication.firebaseAnalytics, "DetailAct_onPause")
    }
override fun onResume() {
    super.onResume()
        logEventChecked(MainApplication.firebaseAnalytics, "DetailAct_onResume")
    }

}
