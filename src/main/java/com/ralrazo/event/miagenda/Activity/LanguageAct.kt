/*
 * Shows a language picker and, on a first install, fills an ad area either with a cross-promotion
 * card built from AdsConstant.moreAppDataList or with a loaded native ad. onCreate binds the
 * views, builds a fixed list of twelve Language entries and passes it with the stored code to a
 * LanguageAdapter, then picks the ad area from string flags in AdsConstant. Both cross-promotion
 * methods share the AdsConstant.adCounter cursor, so each call moves on to the next app entry.
 * onBackPressed writes languageCode to the default shared preferences and then either finishes or
 * opens MainAct. The companion object builds AdMob native ad loaders and requests, and opens
 * links.
 */
package com.ralrazo.event.miagenda.Activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant.INSTANCE as AdsConstant
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds
import com.ralrazo.event.miagenda.Ads.extensions.gone
import com.ralrazo.event.miagenda.Ads.extensions.visible
import com.ralrazo.event.miagenda.MainApplication
import com.ralrazo.event.miagenda.R
import com.ralrazo.event.miagenda.TextHelper
import com.ralrazo.event.miagenda.DialogUtils as ActivityUtils
import com.ralrazo.event.miagenda.ButtonClickListener
import com.ralrazo.event.miagenda.NativeAdLoadListener
import com.ralrazo.event.miagenda.models.Language
import com.ralrazo.event.miagenda.LanguageClickListener2
import com.ralrazo.event.miagenda.NativeAdListener
import com.ralrazo.event.miagenda.ImageAdjustHierarchyListener
import com.ralrazo.event.miagenda.LanguageSelectionCallback
import com.ralrazo.event.miagenda.CallbackWrapper
import com.ralrazo.event.miagenda.LanguageAdapter
import com.ralrazo.event.miagenda.PreferencesHolder
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

/**
 * Screen that lists languages and optionally hosts one native or cross-promotion ad slot.
 */
class LanguageAct() : SimpleAct() {


    /**
     * Set from the display height in onCreate and zero before that. The ad methods derive media
     * heights from it, so a call made earlier falls back to the 300px floor (0 / 5 = 0).
     */
    var screenHeight = 0

    @JvmField var languageCode: String? = null
    var languageList: RecyclerView? = null
    var nextButton: TextView? = null
    var langLayout: LinearLayout? = null
    var backButton: ImageView? = null
    @JvmField var bigAdText: TextView? = null
    @JvmField var bigNativeFrame: FrameLayout? = null
    @JvmField var smallAdText: TextView? = null
    @JvmField var smallNativeBannerFrame: FrameLayout? = null
    @JvmField var smallNativeBannerLayout: RelativeLayout? = null
    @JvmField var bigNativeLayout: RelativeLayout? = null
    var adViewLayout: ConstraintLayout? = null
    var titleView: TextView? = null
    var spaceView: Space? = null
    var bigTextSpaceFrame: FrameLayout? = null
    var mainLangLayout: LinearLayout? = null
    /**
     * Built in onCreate. The adapter receives this same list object, so its order is the display
     * order.
     */
    var languages: ArrayList<Language>? = null

    val sourceActivity: String = ""




    /**
     * Needs a non-empty moreAppDataList, because it indexes the list with no check of its own.
     * onCreate guards this with a size > 0 test before calling it.
     */
    fun showSmallNativeBannerAd(activity: Activity, nativeAdLayout: FrameLayout) {



        // The looked-up parent only lends layout parameters. With attachToRoot set to false, the
        // view is added to nativeAdLayout by hand below.
        val adViewClone = activity.layoutInflater.inflate(R.layout.google_native_banner_ad_view_130_clone, activity.findViewById(R.id.nativeAd), false)


            val iconViewClone = adViewClone.findViewById<ImageView>(R.id.adIconClone)
            val titleViewClone = adViewClone.findViewById<TextView>(R.id.adNameClone)
            val bodyViewClone = adViewClone.findViewById<TextView>(R.id.adBodyClone)
            val callToActionViewClone = adViewClone.findViewById<TextView>(R.id.adCallToActionClone)

            // Clearing first means a repeated call replaces the card instead of stacking a second
            // one in the frame.
            nativeAdLayout.removeAllViews()
            nativeAdLayout.addView(adViewClone)



            // Advance to the next app in the list, wrapping around at the end
            var currentPosition = AdsConstant.adCounter
            // The wrap uses ==, so it resets only when the step lands exactly on the size.
            // Example: with 3 apps and adCounter 2, the position becomes 3, equals the size, and
            // resets to 0, so entry 0 is shown.
            currentPosition++
            if (AdsConstant.moreAppDataList.size == currentPosition) {
                currentPosition = 0
            }
            // The shared cursor is stored back so the next call, from either card method, shows
            // the following app.
            AdsConstant.adCounter = currentPosition


            // Loading through the application context keeps the Glide request independent of this
            // activity's lifecycle.
            Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(AdsConstant.moreAppDataList[currentPosition].appIcon)
                    .into(iconViewClone)
            titleViewClone.text = AdsConstant.moreAppDataList[currentPosition].appName
            bodyViewClone.text = AdsConstant.moreAppDataList[currentPosition].appDescription
            callToActionViewClone.text = activity.getString(R.string.install)

            // Each listener captures currentPosition now, so clicks refer to the app shown even
            // after later calls move the shared counter.
            iconViewClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 2))
            titleViewClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 3))
            bodyViewClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 4))
            callToActionViewClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 5))

    }

    /**
     * Same rotation as the small banner, plus a banner image sized to the screen. It likewise
     * needs a non-empty moreAppDataList.
     */
    fun showBigNativeAd(activity: Activity, nativeAdLayout: FrameLayout) {

        val adViewClone = activity.layoutInflater.inflate(R.layout.google_native_ad_view_clone, activity.findViewById(R.id.nativeAd), false)



            val iconViewClone = adViewClone.findViewById<ImageView>(R.id.adIconClone)
            val titleViewClone = adViewClone.findViewById<TextView>(R.id.adNameClone)
            val bodyViewClone = adViewClone.findViewById<TextView>(R.id.adBodyClone)
            val productImageClone = adViewClone.findViewById<ImageView>(R.id.adMediaClone)
            val callToActionViewClone = adViewClone.findViewById<TextView>(R.id.adCallToActionClone)

            nativeAdLayout.removeAllViews()
            nativeAdLayout.addView(adViewClone)


            // Advances and wraps the shared cursor exactly as the small banner does.
            var currentPosition = AdsConstant.adCounter
            currentPosition++
            if (AdsConstant.moreAppDataList.size == currentPosition) {
                currentPosition = 0
            }
            AdsConstant.adCounter = currentPosition


            Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(AdsConstant.moreAppDataList[currentPosition].appIcon)
                    .into(iconViewClone)
            titleViewClone.text = AdsConstant.moreAppDataList[currentPosition].appName
            bodyViewClone.text = AdsConstant.moreAppDataList[currentPosition].appDescription

            // Media height is a fifth of the screen, at least 300px
            val params = productImageClone.layoutParams
            // Example: screenHeight 2400 gives 480, which is above 300, so the height is 480. With
            // 1280 the result is 256, so the 300px floor applies.
            val mediaHeight = screenHeight / 5
            if (mediaHeight > 300) {
                params.height = mediaHeight
            } else {
                params.height = 300
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            productImageClone.layoutParams = params
            Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(AdsConstant.moreAppDataList[currentPosition].appBanner)
                    .into(productImageClone)
            callToActionViewClone.text = activity.getString(R.string.install)







            // Only the image and the button get click listeners here, while the small banner also
            // wires its icon, title and body.
            productImageClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 0))
            callToActionViewClone.setOnClickListener(LanguageClickListener2(this, activity, currentPosition, 1))


    }



    /**
     * Binds AdsLoaded.languageUnifiedNativeAds into a big or banner layout. If that ad is still
     * null, the text label is hidden anyway and the frame keeps its old content.
     */
    fun populateNativeAd(activity: Activity, nativeAdLayout: FrameLayout, tvAdText: TextView) {



        tvAdText.visibility = View.GONE

        val adView: NativeAdView
        // The flag must equal "yes" exactly, with matching case. Any other value selects the
        // banner layout.
        if (AdsConstant.want_Show_Big_Native_language == "yes") {
            adView = activity.layoutInflater.inflate(R.layout.google_native_ad_view, activity.findViewById(R.id.nativeAd), false) as NativeAdView
        } else {
            adView = activity.layoutInflater.inflate(R.layout.google_native_banner_ad_view_130, activity.findViewById(R.id.nativeAd), false) as NativeAdView
        }



        // Copying the shared ad into a local keeps the null check valid for the rest of the block,
        // even if AdsLoaded changes meanwhile.
        val languageUnifiedNativeAds: NativeAd? = AdsLoaded.languageUnifiedNativeAds
        if (languageUnifiedNativeAds != null) {
            // Asset views are registered on the NativeAdView before setNativeAd is called, which
            // the AdMob SDK needs in order to attribute clicks and impressions.
            adView.iconView = adView.findViewById(R.id.adIcon)
            adView.headlineView = adView.findViewById(R.id.adName)
            adView.bodyView = adView.findViewById(R.id.adBody)
            if (AdsConstant.want_Show_Big_Native_language == "yes") {
                val mediaView = adView.findViewById<MediaView>(R.id.adMedia)
                val params = mediaView.layoutParams
                // Uses the same one-fifth-of-screen rule with a 300px floor as the cross-promotion
                // media.
                val mediaHeight = screenHeight / 5
                if (mediaHeight > 300) {
                    params.height = mediaHeight
                } else {
                    params.height = 300
                }
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                mediaView.layoutParams = params
                mediaView.setOnHierarchyChangeListener(ImageAdjustHierarchyListener(1))
                adView.mediaView = mediaView
            }
            adView.callToActionView = adView.findViewById(R.id.adCallToAction)
            (adView.headlineView as TextView).text = languageUnifiedNativeAds.headline

            // A missing body becomes INVISIBLE and keeps its space. A missing icon below becomes
            // GONE and collapses, so the headline can shift over.
            if (languageUnifiedNativeAds.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE;
                (adView.bodyView as TextView).text = languageUnifiedNativeAds.body
            }

            if (languageUnifiedNativeAds.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                adView.iconView?.visibility = View.VISIBLE
                (adView.iconView as ImageView).setImageDrawable(languageUnifiedNativeAds.icon?.drawable)
            }
            if (languageUnifiedNativeAds.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = languageUnifiedNativeAds.callToAction
            }

            // Called only after every asset view is set and filled, then the finished view
            // replaces the frame's content.
            adView.setNativeAd(languageUnifiedNativeAds)
            nativeAdLayout.removeAllViews()
            nativeAdLayout.addView(adView)

        }


    }






    /**
     * The order matters: views are bound, the list is built, the mode is chosen, and only then is
     * screenHeight measured for the ad sizes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        // Applies the stored language, passing "en" as the second argument to getStoredPhone.
        ActivityUtils.setLocale(this, ActivityUtils.getStoredPhone(this, "en"))


        backButton = findViewById<View>(R.id.ivBack) as ImageView
        nextButton = findViewById<View>(R.id.ivNext) as TextView
        langLayout = findViewById<LinearLayout>(R.id.ll_lang)
        mainLangLayout = findViewById<LinearLayout>(R.id.llMainLang)
        languageList = findViewById<View>(R.id.rvLanguages) as RecyclerView

        nextButton!!.setOnClickListener(ButtonClickListener(this, DEFAULT_POSITION))

        val mFirebaseAnalytics: FirebaseAnalytics? = MainApplication.firebaseAnalytics

        // The first-install flag defaults to true when absent. The AdsConstant flag is set before
        // the interstitial load starts.
        if ((PreferencesHolder.getInstance().preferences as SharedPreferences).getBoolean("IS_FIRST_INSTALL_APP", true)) {
            AdsConstant.is_Show_Inter_ads_Firsttime_in_mainact = true
            GoogleInterstitialAds.googleInterstitial(this)
        }


        // The list needs a layout manager before it can lay out any rows.
        languageList!!.setLayoutManager(LinearLayoutManager(this))

        languageCode = ActivityUtils.getStoredPhone(this, "en")
        languages = ArrayList()
        val languageKey = languageCode!!
        // The last argument is the code compared with the stored key and saved on back. A new
        // language needs its own drawable and entry here.
        languages!!.add(Language(R.drawable.ic_english, "English", "English", "en"))
        languages!!.add(Language(R.drawable.ic_hindi, "Hindi", "हिंदी", "hi"))
        languages!!.add(Language(R.drawable.ic_german, "German", "Deutsch", "de"))
        languages!!.add(Language(R.drawable.ic_french, "French", "Français", "fr"))
        languages!!.add(Language(R.drawable.ic_japanese, "Japanese", "日本", "ja"))
        languages!!.add(Language(R.drawable.ic_portuguese, "Portuguese", "Português", "pt"))
        languages!!.add(Language(R.drawable.ic_arabic, "Arabic", "عربي", "ar"))
        languages!!.add(Language(R.drawable.ic_bengali, "Bengali", "বাংলা", "bn"))
        languages!!.add(Language(R.drawable.ic_chinese, "Mandarin", "普通话", "zh"))
        languages!!.add(Language(R.drawable.ic_spanish, "Spanish", "Española", "es"))
        languages!!.add(Language(R.drawable.ic_urdu, "Urdu", "اردو", "ur"))
        languages!!.add(Language(R.drawable.ic_russian, "Russian", "Русский", "ru"))

        var listener : LanguageSelectionCallback = LanguageSelectionCallback(this, DEFAULT_POSITION)
        // The adapter is configured through properties before being attached, so its first bind
        // already sees the selected key and listener.
        val adapter = LanguageAdapter()
        adapter.activity = this // Set the activity reference
        adapter.selectedLangKey = languageKey
        adapter.languages = languages!!
        adapter.listener = listener
        languageList!!.setAdapter(adapter)



        // Uses the same listener class as the next button but passes 1 instead of
        // DEFAULT_POSITION.
        backButton!!.setOnClickListener(ButtonClickListener(this, 1))
        titleView = findViewById<TextView>(R.id.tvTitle)

        adViewLayout = findViewById<ConstraintLayout>(R.id.clAdView)
        smallNativeBannerLayout = findViewById<RelativeLayout>(R.id.rlSmallNativeBanner)
        smallAdText = findViewById<TextView>(R.id.tvSmallAdText)
        smallNativeBannerFrame = findViewById<FrameLayout>(R.id.flSmallNativeBanner)
        bigNativeLayout = findViewById<RelativeLayout>(R.id.rlBigNative)
        bigTextSpaceFrame = findViewById<FrameLayout>(R.id.flBigTextSpace)
        spaceView = findViewById<Space>(R.id.space)
        bigAdText = findViewById<TextView>(R.id.tvBigAdText)
        bigNativeFrame = findViewById<FrameLayout>(R.id.flBigNative)



        if (sourceActivity == "SETTING_ACTIVITY") {
            adViewLayout?.gone()
            val titleParams = titleView?.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.setMargins(15, 0, 15, 0)
            titleView?.layoutParams = titleParams
        } else {
            adViewLayout?.visible()
            val titleParams = titleView?.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.setMargins(0, 0, 0, 0)
            titleView?.layoutParams = titleParams
        }

        // SettingsAct.fromSettings chooses the mode. Coming from settings shows the back button
        // and hides the ads, otherwise the first-run layout is shown. This runs after the block
        // above, so its adViewLayout visibility wins.
        if (SettingsAct.fromSettings) {
            backButton?.setVisibility(View.VISIBLE)
            adViewLayout?.setVisibility(View.GONE)
            titleView?.setVisibility(View.VISIBLE)
            langLayout?.setVisibility(View.VISIBLE)
            mainLangLayout?.setVisibility(View.GONE)
        } else {
            titleView?.setVisibility(View.VISIBLE)
            backButton?.setVisibility(View.GONE)
            adViewLayout?.setVisibility(View.VISIBLE)
            langLayout?.setVisibility(View.GONE)
            mainLangLayout?.setVisibility(View.VISIBLE)
        }


        // Reads the default display's metrics. heightPixels drives every media height used in this
        // class.
        val displayMetrics = DisplayMetrics()
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)

        screenHeight = displayMetrics.heightPixels



        // Sets the spacer to a fifth of the screen with no floor. The big-native branch below
        // overrides this with a 300px minimum.
        val params = spaceView?.layoutParams
        if (params != null) {
            params.height = screenHeight / 5
        }
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        spaceView?.layoutParams = params

        // Example: on a first install, with only-more-apps "yes", big "no" and small "yes", the
        // small banner shows a cross-promotion card. With only-more-apps not "yes", the screen
        // instead waits on the LiveData below.
        if ((PreferencesHolder.getInstance().preferences as SharedPreferences).getBoolean("IS_FIRST_INSTALL_APP", true)) {
            if (AdsConstant.can_Show_Only_MoreApp_Native_Language == "yes") {
                if (AdsConstant.want_Show_Big_Native_language == "yes") {
                    smallNativeBannerLayout?.setVisibility(View.GONE)
                    bigNativeLayout?.setVisibility(View.VISIBLE)
                    bigAdText?.setVisibility(View.VISIBLE)

                    val params = spaceView?.layoutParams
                    val mediaHeight = screenHeight / 5
                    if (mediaHeight > 300) {
                        params?.height = mediaHeight
                    } else {
                        params?.height = 300
                    }
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    spaceView?.layoutParams = params

                    // The size guard keeps showBigNativeAd from indexing an empty app list.
                    if (AdsConstant.moreAppDataList.size > 0) {
                        showBigNativeAd(this, bigNativeFrame!!)
                    }
                } else if (AdsConstant.want_Show_Small_Native_language == "yes") {
                    bigNativeLayout?.setVisibility(View.GONE)
                    smallNativeBannerLayout?.setVisibility(View.VISIBLE)
                    smallAdText?.setVisibility(View.VISIBLE)
                    if (AdsConstant.moreAppDataList.size > 0) {
                        showSmallNativeBannerAd(this, smallNativeBannerFrame!!)
                    }
                } else {
                    bigNativeLayout?.setVisibility(View.GONE)
                    smallNativeBannerLayout?.setVisibility(View.GONE)
                }
            } else {
                // Observing with this activity as the LifecycleOwner delivers updates only while
                // it is active and removes the observer when it is destroyed.
                AdsLoaded.isLanguageAdLoadingMutableLiveData.observe(this, CallbackWrapper(LanguageSelectionCallback(this, 1)))
            }
        } else {
            // After the first install both ad slots are hidden, while adViewLayout keeps the
            // visibility chosen above.
            bigNativeLayout?.setVisibility(View.GONE)
            smallNativeBannerLayout?.setVisibility(View.GONE)
        }

        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "LanguageAct_onCreate")

    }

    /**
     * super.onBackPressed runs first, but the rest of the method still executes, so the language
     * is saved and navigation follows.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "LanguageAct_onBackPressed")

        val language: String? = languageCode
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        // If languageCode is null, SharedPreferences treats putString with null as removing the
        // key.
        editor.putString("phoneLunnn", language)
        editor.apply()

        // The static flag is reset after leaving, so the next visit that does not come from
        // settings shows the first-run layout.
        if (SettingsAct.fromSettings) {
            finish()
            SettingsAct.fromSettings = false
        } else {
            // On the first-run path MainAct is started with a "rate" extra of true, and this
            // screen is then finished.
            val intent = Intent(this@LanguageAct, MainAct::class.java)
            intent.putExtra("rate", true)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        /**
         * Passed as the position to the next button's listener and to the adapter's callback.
         */
        const val DEFAULT_POSITION: Int = 0

        /**
         * Matches loadNativeAdSecond except that it passes 1 instead of 0 as the first argument to
         * both listeners.
         */
        @JvmStatic fun loadNativeAdFirst(lang: LanguageAct, activity: Activity, unitId: String, adTextView: TextView, adFrameLayout: FrameLayout) {
            val adLoader: AdLoader = AdLoader.Builder(activity, unitId)

                    .forNativeAd(NativeAdLoadListener(1, activity, adFrameLayout, adTextView,lang))
                    .withAdListener(NativeAdListener(1, activity, adFrameLayout, adTextView,lang))
                    .build()

            // loadAd returns at once. The result arrives later through the two listeners given to
            // the builder.
            adLoader.loadAd(buildAdRequest())

        }

        @JvmStatic fun loadNativeAdSecond(lang: LanguageAct, activity: Activity, unitId: String, adTextView: TextView, adFrameLayout: FrameLayout) {
            val adLoader: AdLoader = AdLoader.Builder(activity, unitId)
                    .forNativeAd(NativeAdLoadListener(0, activity, adFrameLayout, adTextView,lang))
                    .withAdListener(NativeAdListener(0, activity, adFrameLayout, adTextView,lang))
                    .build()

            adLoader.loadAd(buildAdRequest())

        }

        /**
         * Each request carries AdsConstant.bundleMaxContent under "bundleMaxContent" in the AdMob
         * adapter's network extras bundle.
         */
        fun buildAdRequest(): AdRequest {
            var bundle = Bundle()
            bundle.putString("bundleMaxContent", AdsConstant.bundleMaxContent)
            var request = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
            return request
        }



        /**
         * Tries a direct ACTION_VIEW intent first. If no activity handles it, the stack trace is
         * printed and the same intent is retried through a system chooser.
         */
        @JvmStatic fun openLink(item: Activity, url: String) {
            try {
                item.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (notFoundException: ActivityNotFoundException) {
                notFoundException.printStackTrace()
                item.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
            }
        }


    }
}
