/*
 * Handles a native ad loaded by Google Mobile Ads for LanguageAct. It validates the captured text
 * view, screen, activity, frame and ad, then saves the ad into the AdsLoaded singleton. Next it
 * hides the ad text view and asks LanguageAct to fill frameLayout. The mode chosen at construction
 * selects a switch branch, and both branches run the same three steps in the same order.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.LanguageAct;
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final TextView adText;
    public final LanguageAct languageAct;
    public final Activity activity;
    public final FrameLayout frameLayout;

    public NativeAdLoadListener(int i, Activity activity, FrameLayout frameLayout, TextView textView, LanguageAct languageAct) {
        this.mode = i;
        this.adText = textView;
        this.languageAct = languageAct;
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int i = LanguageAct.DEFAULT_POSITION;
        KotlinChecks.checkNotNullParameter(adText, "$tvAdText");
        KotlinChecks.checkNotNullParameter(languageAct, "this$0");
        KotlinChecks.checkNotNullParameter(activity, "$activity");
        KotlinChecks.checkNotNullParameter(frameLayout, "$frameLayout");
        KotlinChecks.checkNotNullParameter(nativeAd, "nativeAd");
        switch (this.mode) {
            case 0:
                // The ad is stored before populateNativeAd runs, so the singleton already holds it
                // when rendering starts.
                AdsLoaded.INSTANCE.setLanguageUnifiedNativeAds(nativeAd);
                adText.setVisibility(View.GONE);
                languageAct.populateNativeAd(activity, frameLayout, adText);
                return;
            default:
                AdsLoaded.INSTANCE.setLanguageUnifiedNativeAds(nativeAd);
                adText.setVisibility(View.GONE);
                languageAct.populateNativeAd(activity, frameLayout, adText);
        }
    }
}
