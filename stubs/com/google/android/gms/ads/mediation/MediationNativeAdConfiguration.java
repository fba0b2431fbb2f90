// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdConfiguration (Google Mobile
// Ads mediation), not served here: used only as a type.
package com.google.android.gms.ads.mediation;

public class MediationNativeAdConfiguration {
}
