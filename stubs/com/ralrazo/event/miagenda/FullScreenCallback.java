package com.ralrazo.event.miagenda;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Stand-in for the AdMob adapter's full-screen callback of a loaded interstitial: it holds the
 * adapter and the mediation listener that the interstitial's events belong to. The ad SDK's
 * stand-in shows no interstitial, so the inherited callbacks stay empty.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
