package com.ralrazo.event.miagenda

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.ralrazo.event.miagenda.Activity.LanguageAct
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded

/**
 * Failure side of the language screen's native ad load; mode 0 is the big ad, mode 1 the small
 * banner. A failed load shows a "more apps" card in the same frame when the settings allow one
 * and more-app data is there, else the ad area is hidden.
 */
class NativeAdListener(
    val mode: Int,
    val activity: Activity,
    val frameLayout: FrameLayout,
    val adText: TextView,
    val languageAct: LanguageAct,
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsLoaded.isLoadingInLanguage = false
        if (AdsConstant.INSTANCE.can_Show_MoreApp_Native_Language_OnFailed == "yes"
            && AdsConstant.INSTANCE.moreAppDataList.size > 0
        ) {
            if (mode == 0) {
                languageAct.showBigNativeAd(activity, frameLayout)
            } else {
                languageAct.showSmallNativeBannerAd(activity, frameLayout)
            }
        } else if (mode == 0) {
            languageAct.bigNativeLayout?.visibility = View.GONE
        } else {
            languageAct.smallNativeBannerLayout?.visibility = View.GONE
        }
    }
}
