/*
 * Handles ad events for two placements, picked by kind. Kind 0 serves the call-detail native ad,
 * and any other value serves the main-screen banner. The meaning of each field depends on kind, so
 * the constructor arguments must match the casts in the branches. For kind 0, firstView is a
 * TextView, secondView an AllFragCallDetailAct and extra a FrameLayout. Otherwise firstView and
 * hostActivity are MainAct, secondView a LinearLayout and extra a String. A mismatch fails with
 * ClassCastException when the event fires.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BannerAdListener extends AdListener {
    /**
     * Branch selector: 0 selects the call-detail native ad, and any other value selects the main
     * banner.
     */
    public final int kind;
    public final KeyEvent.Callback firstView;
    public final KeyEvent.Callback secondView;
    public final Activity hostActivity;
    public final Object extra;

    public BannerAdListener(KeyEvent.Callback callback, KeyEvent.Callback callback2, Activity activity, Object obj, int i) {
        this.kind = i;
        this.firstView = callback;
        this.secondView = callback2;
        this.hostActivity = activity;
        this.extra = obj;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // On a click, each placement reloads its own ad using the views and container captured at
        // construction.
        switch (this.kind) {
            case 0:
                int i = AllFragCallDetailAct.DEFAULT_TAB_INDEX;
                ((AllFragCallDetailAct) this.secondView).loadNativeAd(this.hostActivity, (FrameLayout) this.extra, (TextView) this.firstView);
                return;
            default:
                super.onAdClicked();
                ((MainAct) this.firstView).loadAdBanner((MainAct) this.hostActivity, (String) this.extra, (LinearLayout) this.secondView);
                TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "BANNER_Mainact_onAdClicked");
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
                // Kind 0 logs the failure only when the shared analytics instance is set, and does
                // nothing else.
                if (firebaseAnalytics != null) {
                    TextHelper.logEvent(firebaseAnalytics, "callscreen_native_failed");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "ad");
                loadAdError.toString();
                TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "BANNER_Mainact_onAdFailedToLoad");
                // The flag is cleared and the header shown (visibility 0 is VISIBLE) before the
                // fallback check, so they change even when no fallback banner follows.
                AdsConstant.INSTANCE.setIsadshow(false);
                MainAct mainAct = MainAct.instance;
                ((MainAct) this.firstView).getBinding().headerLayout.setVisibility(0);
                // The conditions short-circuit in order: the activity must not be finishing, the
                // setting must equal "yes", and the list must be non-null before size() is read
                // and must have at least one item.
                if (!((MainAct) this.firstView).isFinishing() && AdsConstant.INSTANCE.getCan_Show_MoreApp_Banner_Mainact_OnFailed().equals("yes") && AdsConstant.INSTANCE.getMoreAppDataList() != null && AdsConstant.INSTANCE.getMoreAppDataList().size() > 0) {
                    ((MainAct) this.firstView).loadMoreAppBanner();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                ((TextView) this.firstView).setVisibility(8);
                FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    TextHelper.logEvent(firebaseAnalytics, "callscreen_native_loaded");
                    return;
                }
                return;
            default:
                MainAct mainAct = MainAct.instance;
                ((MainAct) this.firstView).getBinding().headerLayout.setVisibility(8);
                ((LinearLayout) this.secondView).removeAllViews();
                ((LinearLayout) this.secondView).addView(MainAct.adView);
                TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "BANNER_Mainact_onAdLoaded");
                return;
        }
    }
}
