/*
 * Relays an interstitial load result from the Google Mobile Ads SDK to a mediation listener on
 * behalf of one adapter.
 */
package com.google.ads.mediation;

import com.ralrazo.event.miagenda.FullScreenCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class OooO00o extends InterstitialAdLoadCallback {

	/// Fields ///
	public final AbstractAdViewAdapter OooO00o;
	public final MediationInterstitialListener OooO0O0;

	/// Methods ///
	public OooO00o(AbstractAdViewAdapter adapter,
	               MediationInterstitialListener mListener) {
		this.OooO00o = adapter;
		this.OooO0O0 = mListener;
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		OooO0O0.onAdFailedToLoad(OooO00o, loadAdError);
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		// Stores the ad on the adapter and registers a FullScreenCallback before notifying the
		// listener, so both are in place when the listener reacts to onAdLoaded.
		OooO00o.mInterstitialAd = interstitialAd;
		interstitialAd.setFullScreenContentCallback(
				new FullScreenCallback(OooO00o, OooO0O0));
		OooO0O0.onAdLoaded(OooO00o);
	}
}
