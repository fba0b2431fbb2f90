// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (Google Mobile Ads AdMob adapter
// base), not served here.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
