/*
 * Receives a loaded native ad and shows it in the given container, taking a path chosen by mode.
 * Mode 0 casts the owner to AllFragCallDetailAct, hides the placeholder text, inflates a
 * NativeAdView, registers and fills its asset views from the ad, then makes it the container's
 * only child. Any other mode casts the owner to ExitDialogWithAd and passes the placeholder,
 * activity, container and ad to ExitDialogWithAd.onGoogleNativeAdLoaded.
 */
package com.ralrazo.event.miagenda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrazo.Caller.AllFragCallDetailAct
import com.ralrazo.event.miagenda.Dialogs.ExitDialogWithAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The owner's expected type follows mode: 0 needs AllFragCallDetailAct and anything else needs
 * ExitDialogWithAd, or the cast throws ClassCastException.
 */
class NativeAdLoadedHandler(
    @JvmField val placeholderView: TextView,
    @JvmField val owner: Any,
    @JvmField val activity: Activity,
    @JvmField val container: FrameLayout,
    @JvmField val mode: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        val container = this.container
        val placeholder = this.placeholderView
        when (mode) {
            0 -> {
                val detailAct = owner as AllFragCallDetailAct
                placeholder.visibility = View.GONE
                placeholder.visibility = View.GONE
                // The nativeAd view only supplies layout parameters; attachToRoot is false, so the
                // view is added to the container by hand below.
                val adView = activity.layoutInflater.inflate(
                    R.layout.google_native_ad_view,
                    activity.findViewById<ViewGroup>(R.id.nativeAd),
                    false
                ) as NativeAdView
                adView.setIconView(adView.findViewById(R.id.adIcon))
                adView.setHeadlineView(adView.findViewById(R.id.adName))
                adView.setBodyView(adView.findViewById(R.id.adBody))
                val mediaView = adView.findViewById<MediaView>(R.id.adMedia)
                val layoutParams = mediaView.layoutParams
                // Media height is a fifth of the screen height, but at least 300 px
                val mediaHeight = detailAct.adHeight / 5
                // Integer division: adHeight 2000 gives 400, which is kept; adHeight 1200 gives
                // 240, raised to 300.
                if (mediaHeight > 300) {
                    layoutParams.height = mediaHeight
                } else {
                    layoutParams.height = 300
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mediaView.layoutParams = layoutParams
                // The listener is attached before the ad is bound, so it sees children the media
                // view gains during binding.
                mediaView.setOnHierarchyChangeListener(ImageAdjustHierarchyListener(0))
                adView.setMediaView(mediaView)
                adView.setCallToActionView(adView.findViewById(R.id.adCallToAction))
                (adView.headlineView as TextView).text = ad.headline
                // A missing body or call to action uses INVISIBLE and keeps its space, while a
                // missing icon uses GONE and collapses.
                if (ad.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    adView.iconView?.visibility = View.VISIBLE
                    (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                }
                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
                // Binding comes last, after every asset view is registered and filled.
                adView.setNativeAd(ad)
                // Clearing first keeps a single ad in the container when ads load more than once.
                container.removeAllViews()
                container.addView(adView)
            }

            else -> {
                ExitDialogWithAd.onGoogleNativeAdLoaded(
                    placeholder,
                    owner as ExitDialogWithAd,
                    activity,
                    container,
                    ad
                )
            }
        }
    }
}
