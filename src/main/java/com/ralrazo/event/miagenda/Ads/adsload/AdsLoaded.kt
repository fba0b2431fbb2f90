package com.ralrazo.event.miagenda.Ads.adsload

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant

/**
 * Native ads loaded ahead of the screen that shows them. The splash loads the language screen's ad,
 * and the language screen observes isLanguageAdLoadingMutableLiveData for the outcome; the exit
 * dialog keeps its ad here so the next dialog shows it without a new request.
 */
object AdsLoaded {
    var languageUnifiedNativeAds: NativeAd? = null
    var isLanguageLoadingInSplash = false
    var isLoadingInLanguage = false
    var exitDialogUnifiedNativeAds: NativeAd? = null

    /** true once a language ad is held, false when a load failed. */
    val isLanguageAdLoadingMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Loads one native ad for unitId and hands it to onResult, or null when the load fails.
     */
    fun loadGoogleNativeAd(activity: Activity, unitId: String, onResult: (NativeAd?) -> Any?) {
        AdLoader.Builder(activity, unitId)
            .forNativeAd { nativeAd -> onResult(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onResult(null)
                }
            })
            .build()
            .loadAd(adRequest())
    }

    /** A request that hands bundleMaxContent to AdMob, as the language screen's requests do. */
    private fun adRequest(): AdRequest {
        val bundle = Bundle()
        bundle.putString("bundleMaxContent", AdsConstant.INSTANCE.bundleMaxContent)
        return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
    }
}
