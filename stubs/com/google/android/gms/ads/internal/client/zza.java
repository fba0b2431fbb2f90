// Stand-in for com.google.android.gms.ads.internal.client.zza (Google Mobile Ads SDK internal ad
// click listener), not served here.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
