// Stand-in for com.google.android.gms.ads.admanager.AppEventListener (Google Mobile Ads SDK), not
// served here.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
