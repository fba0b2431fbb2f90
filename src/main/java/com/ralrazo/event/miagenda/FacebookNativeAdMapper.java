/*
 * Adapts a Meta Audience Network native ad to Google Mobile Ads' unified native ad mapper. It
 * keeps the load callback, configuration and helper given at construction. The loaded ad, its
 * media view and the ad callback live in fields set from outside. trackViews registers the
 * rendered views with the Meta ad so that SDK records impressions and clicks. untrackView undoes
 * that registration.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.Map;

public final class FacebookNativeAdMapper extends UnifiedNativeAdMapper
{
    public final OneSignalLogger helper;
    public final MediationAdLoadCallback loadCallback;
    public final MediationNativeAdConfiguration adConfiguration;
    public MediaView mediaView;
    public MediationNativeAdCallback nativeAdCallback;
    public NativeAdBase nativeAd;

    public FacebookNativeAdMapper(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, OneSignalLogger helper)
    {
        this.loadCallback = mediationAdLoadCallback;
        this.adConfiguration = mediationNativeAdConfiguration;
        this.helper = helper;
    }

    @Override // com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
    public final void trackViews(View view, Map map, Map nonClickableAssetViews)
    {
        // Click handling is overridden, so clicks go through the views registered with the Meta
        // SDK.
        setOverrideClickHandling(true);
        ArrayList<View> clickableViews = new ArrayList<>(map.values());
        // The view stored under key "3003" is used as the icon; every asset view is passed as
        // clickable.
        View iconView = (View) map.get("3003");
        NativeAdBase nativeAdBase = this.nativeAd;
        // A banner ad is registered only with an ImageView icon; a missing or non-ImageView icon
        // leaves it unregistered.
        if (nativeAdBase instanceof NativeBannerAd)
        {
            if (iconView == null) return;
            if (!(iconView instanceof ImageView))
            {
                Class<?> viewClass = iconView.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("Native ad icon asset is rendered with an incompatible class type. Meta Audience Network impression recording might be impacted for this ad. Expected: ImageView, actual: ");
                sb.append(viewClass);
                sb.append(".");
                return;
            }
            ((NativeBannerAd) nativeAdBase).registerViewForInteraction(view, (ImageView) iconView, clickableViews);
            return;
        }
        // A null ad, or any ad that is neither kind, is not registered.
        if (!(nativeAdBase instanceof NativeAd)) return;
        NativeAd nativeAd = (NativeAd) nativeAdBase;
        // A full native ad is registered with the media view, and with the icon only when the icon
        // is an ImageView.
        if (iconView instanceof ImageView)
        {
            nativeAd.registerViewForInteraction(view, this.mediaView, (ImageView) iconView, clickableViews);
            return;
        }
        nativeAd.registerViewForInteraction(view, this.mediaView, clickableViews);
    }

    @Override // com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
    public final void untrackView(View view)
    {
        NativeAdBase nativeAdBase = this.nativeAd;
        // The Meta ad releases its registered views before the base class untracks the view.
        if (nativeAdBase != null) nativeAdBase.unregisterView();
        super.untrackView(view);
    }
}
