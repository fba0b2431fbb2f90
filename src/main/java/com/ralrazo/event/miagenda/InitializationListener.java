/*
 * Reacts to the Mobile Ads SDK finishing initialization, with kind choosing the screen. Kind 0
 * casts the activity to AllFragCallDetailAct, logs an analytics event and sizes its pager
 * container from the screen height. It then shows the tab container and starts a native ad load.
 * Any other kind casts it to SplashAct, logs its own event and schedules navigation after the
 * splash delay. The activity passed in must match the kind, or the cast fails.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final AppCompatActivity activity;
    public final int kind;

    public InitializationListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    private final void onDetailAdsInitialized() {
        int i = AllFragCallDetailAct.READING_FLAGS;
        AllFragCallDetailAct callDetailAct = (AllFragCallDetailAct) this.activity;
        FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        firebaseAnalytics.logEvent("DetailAct_MobileAds_initialized", new Bundle());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        callDetailAct.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // adHeight holds the full display height in pixels, not the ad's height. The line below
        // divides it.
        callDetailAct.adHeight = displayMetrics.heightPixels;
        // The header takes a fifth of the screen height.
        ViewGroup.LayoutParams layoutParams = callDetailAct.getBinding().pagerContainer.getLayoutParams();
        // Worked example: a display 2000 pixels high gives a container 400 pixels high. Width -1
        // is MATCH_PARENT.
        layoutParams.height = callDetailAct.adHeight / 5;
        layoutParams.width = -1;
        callDetailAct.getBinding().pagerContainer.setLayoutParams(layoutParams);
        // 0 is View.VISIBLE.
        callDetailAct.getBinding().tabContainer.setVisibility(0);
        TextView textView = callDetailAct.getBinding().badgeText;
        callDetailAct.loadNativeAd(callDetailAct, callDetailAct.getBinding().contentLayout, textView);
    }

    private final void onSplashAdsInitialized() {
        boolean z = SplashAct.wasPaused;
        SplashAct splashAct = (SplashAct) this.activity;
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SplashAct_MobileAds_initialized");
        splashAct.scheduleNavigation(splashAct.splashDelayMillis);
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.kind) {
            case 0:
                onDetailAdsInitialized();
                return;
            default:
                onSplashAdsInitialized();
                return;
        }
    }
}
