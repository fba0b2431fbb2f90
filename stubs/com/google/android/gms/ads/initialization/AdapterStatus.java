// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (Google Mobile Ads SDK),
// not served here: one mediation adapter's start-up state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
