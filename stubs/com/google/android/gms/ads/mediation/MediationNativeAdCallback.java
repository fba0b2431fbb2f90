// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdCallback (Google Mobile Ads
// mediation), not served here: used only as a type.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
}
