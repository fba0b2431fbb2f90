package com.ralrazo.event.miagenda.Ads.adsload

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralrazo.event.miagenda.Activity.SplashAct

/**
 * The interstitial ad and its pacing counters, which the splash resets on every start.
 */
object GoogleInterstitialAds {
    var originalAdsShow = 0
    var adsClick = 0
    var adsShowIntervalTime = false
    var interstitialAd: InterstitialAd? = null

    /**
     * Preloads an interstitial for the unit the splash picked; a failed load leaves none.
     */
    fun googleInterstitial(activity: Activity) {
        InterstitialAd.load(activity, SplashAct.interstitialAdUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }
}
