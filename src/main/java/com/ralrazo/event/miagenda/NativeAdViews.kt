package com.ralrazo.event.miagenda

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Fills the ad_bottom native ad view from a loaded ad: headline, body, icon and call to action;
 * a part the ad lacks is hidden.
 */
fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.headlineView = adView.findViewById<TextView>(R.id.adName).apply { text = nativeAd.headline }
    adView.bodyView = adView.findViewById<TextView>(R.id.adBody).apply {
        text = nativeAd.body
        visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
    }
    adView.callToActionView = adView.findViewById<TextView>(R.id.adCallToAction).apply {
        text = nativeAd.callToAction
        visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
    }
    adView.iconView = adView.findViewById<ImageView>(R.id.adIcon).apply {
        setImageDrawable(nativeAd.icon?.drawable)
        visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
    }
    adView.setNativeAd(nativeAd)
}
