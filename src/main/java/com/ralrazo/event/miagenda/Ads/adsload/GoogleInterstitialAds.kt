package com.ralrazo.event.miagenda.Ads.adsload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant
import com.ralrazo.event.miagenda.PreferencesHolder

/**
 * The interstitial ad and its pacing counters, which the splash resets on every start. Pacing
 * comes from the remote settings: at most maxInterAdsShow ads, on the first trigger and then on
 * every interAdsGap-th one, and none for interAdsTimer ms after one closes.
 */
object GoogleInterstitialAds {
    var originalAdsShow = 0
    var adsClick = 0
    var adsShowIntervalTime = false
    var interstitialAd: InterstitialAd? = null

    /**
     * Preloads an interstitial, for the first-open unit while the app is on its first install as
     * the splash picks it; a failed load leaves none.
     */
    fun googleInterstitial(activity: Activity) {
        val firstInstall = PreferencesHolder.getInstance().prefs.getBoolean("IS_FIRST_INSTALL_APP", true)
        val unitId = if (firstInstall) AdsConstant.INSTANCE.vP_GOOGLE_INTER_FIRSTIME else AdsConstant.INSTANCE.vP_GOOGLE_INTER
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * Counts a trigger (eventName names the place) and shows the held ad when the pacing allows.
     * It never waits: with no ad, or when pacing holds it back, the caller goes on at once.
     */
    fun googleInterstitialShow(activity: Activity, eventName: String) {
        val ads = AdsConstant.INSTANCE
        adsClick++
        val ad = interstitialAd ?: return
        if (ads.is_InterAds_Showing || adsShowIntervalTime || originalAdsShow >= ads.maxInterAdsShow
            || (adsClick - 1) % maxOf(ads.interAdsGap, 1) != 0
        ) {
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                ads.is_InterAds_Showing = true
            }

            override fun onAdDismissedFullScreenContent() {
                ads.is_InterAds_Showing = false
                adsShowIntervalTime = true
                Handler(Looper.getMainLooper()).postDelayed({ adsShowIntervalTime = false }, ads.interAdsTimer)
                googleInterstitial(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ads.is_InterAds_Showing = false
                originalAdsShow--
                googleInterstitial(activity)
            }
        })
        interstitialAd = null
        originalAdsShow++
        ad.show(activity)
    }
}
