// Stand-in for com.facebook.ads.NativeAdBase (Facebook Audience Network), not served here. No ad
// ever loads here, so there is nothing to track.
package com.facebook.ads;

public abstract class NativeAdBase {
    public void unregisterView() {
    }
}
