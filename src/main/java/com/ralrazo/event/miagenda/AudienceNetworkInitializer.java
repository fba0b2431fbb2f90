/*
 * Runs the Audience Network start-up work. It registers activity lifecycle callbacks, tries to
 * create the dynamic loader while holding the DynamicLoaderFactory class lock, then passes either
 * the loader or the last error to DynamicLoaderFactory.doCallInitialize and clears the
 * sInitializing flag. The noFallback flag decides whether a final load failure is reported and
 * switches the factory into fallback mode, and it is also passed on to initialization.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AudienceNetworkInitializer implements Runnable {

    public final Context context;
    public final boolean noFallback;
    public final MultithreadedBundleWrapper bundleWrapper;
    public final AudienceNetworkAds.InitListener initListener;

    public AudienceNetworkInitializer(Context context, MultithreadedBundleWrapper multithreadedBundleWrapper, AudienceNetworkAds.InitListener initListener, boolean noFallback) {
        this.context = context;
        this.noFallback = noFallback;
        this.bundleWrapper = multithreadedBundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public void run() {
        Throwable error;
        DynamicLoader loader;
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        // Holding the class lock serializes loader creation with any other code that synchronizes
        // on DynamicLoaderFactory.class.
        synchronized (DynamicLoaderFactory.class) {
            error = null;
            loader = null;
            // Up to three attempts; only the last failure is kept and reported
            for (int i = 0; i < 3; i++) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    break;
                } catch (Throwable loadError) {
                    // The third failure (i == 2) does not sleep. When fallback is allowed, the
                    // issue is reported with 0.1d as given and fallback mode is turned on.
                    if (i == 2) {
                        if (!this.noFallback) {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(loadError), 0.1d);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = loadError;
                    } else {
                        // The thread waits 200 ms after the first and second failures, so a run
                        // that fails every time spends about 400 ms sleeping.
                        SystemClock.sleep(200);
                    }
                }
            }
        }
        // This runs outside the lock. After a successful attempt, error stays null even if earlier
        // attempts failed.
        DynamicLoaderFactory.doCallInitialize(this.context, loader, error, this.noFallback, this.bundleWrapper, this.initListener);
        // The flag is reset only after doCallInitialize returns.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
