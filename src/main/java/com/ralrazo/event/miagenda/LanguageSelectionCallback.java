/*
 * Acts as a one-argument Kotlin function whose behaviour is picked by an integer set at
 * construction; both branches work on the same LanguageAct. Kind 0 receives a Language and stores
 * its key as the activity's language code. Any other kind receives a nullable Boolean ad-load
 * result. Driven by the AdsConstant flags, it shows either the big or the small native ad area and
 * then fills it from the ad cached in AdsLoaded or starts a load. When neither flag is "yes", it
 * hides both areas. Every call returns Unit.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.LanguageAct;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded;
import com.ralrazo.event.miagenda.models.Language;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectionCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 handles a language pick, and every other value handles an
     * ad-load result.
     */
    public final int kind;
    public final LanguageAct activity;

    public LanguageSelectionCallback(LanguageAct languageAct, int i) {
        // The 1 declares the lambda's arity as one argument, matching Function1.
        super(1);
        this.kind = i;
        this.activity = languageAct;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        LanguageAct languageAct = this.activity;
        switch (i) {
            case 0:
                // The cast runs first, so a non-Language argument throws ClassCastException before
                // the null check.
                Language mLanguageModel = (Language) obj;
                Intrinsics.checkNotNullParameter(mLanguageModel, "mLanguageModel");
                languageAct.languageCode = mLanguageModel.getKeyLang();
                break;
            default:
                // Three cases: true fills the area from the cached ad if one exists, false starts
                // a load at once, and null falls through to the guarded load below.
                Boolean bool = (Boolean) obj;
                // Stays null when no ad was shown or requested, so a fresh load is started below
                Unit result = null;
                // The big-native flag is tested first, so when both flags are "yes" only the big
                // layout is used. The comparison is exact and case-sensitive.
                if (Intrinsics.areEqual(AdsConstant.INSTANCE.getWant_Show_Big_Native_language(), "yes")) {
                    View view = languageAct.smallNativeBannerLayout;
                    if (view != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE: the small banner is removed from
                        // the layout before the big area and its label are shown.
                        view.setVisibility(8);
                    }
                    View view2 = languageAct.bigNativeLayout;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    TextView textView = languageAct.bigAdText;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            // A true result with no cached ad leaves result null. For example,
                            // bool=true with getLanguageUnifiedNativeAds() returning null sends
                            // control to the guarded load below.
                            if (AdsLoaded.INSTANCE.getLanguageUnifiedNativeAds() != null) {
                                FrameLayout frameLayout = languageAct.bigNativeFrame;
                                // checkNotNull throws NullPointerException if the frame or label
                                // was never bound, unlike the null-tolerant visibility calls
                                // above.
                                Intrinsics.checkNotNull(frameLayout);
                                TextView textView2 = languageAct.bigAdText;
                                Intrinsics.checkNotNull(textView2);
                                languageAct.populateNativeAd(languageAct, frameLayout, textView2);
                                result = Unit.INSTANCE;
                            }
                        } else {
                            // A false result loads immediately, without reading or setting either
                            // loading flag.
                            String vp_google_native_language = AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_LANGUAGE();
                            TextView textView3 = languageAct.bigAdText;
                            Intrinsics.checkNotNull(textView3);
                            FrameLayout frameLayout2 = languageAct.bigNativeFrame;
                            Intrinsics.checkNotNull(frameLayout2);
                            LanguageAct.loadNativeAdSecond(languageAct, languageAct, vp_google_native_language, textView3, frameLayout2);
                            result = Unit.INSTANCE;
                        }
                    }
                    if (result == null) {
                        AdsLoaded adsLoaded = AdsLoaded.INSTANCE;
                        // Skips the load while either AdsLoaded loading flag is set. Setting the
                        // flag before loading makes a later call with a null result skip a second
                        // request.
                        if (!adsLoaded.isLoadingInLanguage() && !adsLoaded.isLanguageLoadingInSplash()) {
                            adsLoaded.setLoadingInLanguage(true);
                            String vp_google_native_language2 = AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_LANGUAGE();
                            TextView textView4 = languageAct.bigAdText;
                            Intrinsics.checkNotNull(textView4);
                            FrameLayout frameLayout3 = languageAct.bigNativeFrame;
                            Intrinsics.checkNotNull(frameLayout3);
                            LanguageAct.loadNativeAdSecond(languageAct, languageAct, vp_google_native_language2, textView4, frameLayout3);
                        }
                    }
                } else if (Intrinsics.areEqual(AdsConstant.INSTANCE.getWant_Show_Small_Native_language(), "yes")) {
                    // Mirrors the big-native branch with the layouts swapped and loadNativeAdFirst
                    // in place of loadNativeAdSecond.
                    View view3 = languageAct.bigNativeLayout;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    View view4 = languageAct.smallNativeBannerLayout;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                    TextView textView5 = languageAct.smallAdText;
                    if (textView5 != null) {
                        textView5.setVisibility(0);
                    }
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            // As in the big branch, a missing cached ad leaves result null and
                            // falls through to the guarded load.
                            if (AdsLoaded.INSTANCE.getLanguageUnifiedNativeAds() != null) {
                                FrameLayout frameLayout4 = languageAct.smallNativeBannerFrame;
                                Intrinsics.checkNotNull(frameLayout4);
                                TextView textView6 = languageAct.smallAdText;
                                Intrinsics.checkNotNull(textView6);
                                languageAct.populateNativeAd(languageAct, frameLayout4, textView6);
                                result = Unit.INSTANCE;
                            }
                        } else {
                            String vp_google_native_language3 = AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_LANGUAGE();
                            TextView textView7 = languageAct.smallAdText;
                            Intrinsics.checkNotNull(textView7);
                            FrameLayout frameLayout5 = languageAct.smallNativeBannerFrame;
                            Intrinsics.checkNotNull(frameLayout5);
                            LanguageAct.loadNativeAdFirst(languageAct, languageAct, vp_google_native_language3, textView7, frameLayout5);
                            result = Unit.INSTANCE;
                        }
                    }
                    if (result == null) {
                        AdsLoaded adsLoaded2 = AdsLoaded.INSTANCE;
                        if (!adsLoaded2.isLoadingInLanguage() && !adsLoaded2.isLanguageLoadingInSplash()) {
                            adsLoaded2.setLoadingInLanguage(true);
                            String vp_google_native_language4 = AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_LANGUAGE();
                            TextView textView8 = languageAct.smallAdText;
                            Intrinsics.checkNotNull(textView8);
                            FrameLayout frameLayout6 = languageAct.smallNativeBannerFrame;
                            Intrinsics.checkNotNull(frameLayout6);
                            LanguageAct.loadNativeAdFirst(languageAct, languageAct, vp_google_native_language4, textView8, frameLayout6);
                        }
                    }
                } else {
                    // Neither flag is "yes": both ad areas are hidden, and no ad is filled or
                    // loaded.
                    View view5 = languageAct.bigNativeLayout;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    View view6 = languageAct.smallNativeBannerLayout;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
        }
        // Reached only for kind 0, since the default branch returns on its own.
        return Unit.INSTANCE;
    }
}
