/*
 * Runnable that, when run, turns the stored Throwable into an error InitResult through
 * DynamicLoaderFactory. It then passes that result to the listener's onInitialized, on whichever
 * thread runs it.
 */
package com.ralrazo.event.miagenda;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorNotifier implements Runnable {
    public final AudienceNetworkAds.InitListener initListener;
    public final Throwable error;

    public InitErrorNotifier(AudienceNetworkAds.InitListener initListener, Throwable error) {
        this.initListener = initListener;
        this.error = error;
    }

    @Override
    public final void run() {
        AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(this.error);
        this.initListener.onInitialized(result);
    }
}
