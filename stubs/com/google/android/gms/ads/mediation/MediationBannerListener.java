// Stand-in for com.google.android.gms.ads.mediation.MediationBannerListener (Google Mobile Ads
// mediation), not served here.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public interface MediationBannerListener {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    /** An app event from the ad: its name and data. */
    void zzb(AbstractAdViewAdapter adapter, String name, String info);
}
