// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network SDK), not served
// here (5.8.0 is, but the code calls its private members): its start-up listener and result types.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
