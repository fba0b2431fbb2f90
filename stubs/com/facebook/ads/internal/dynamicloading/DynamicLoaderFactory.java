// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (Facebook Audience
// Network), not served here. The SDK's code is not present, so making a loader always fails; the
// caller's own retry, report and fallback path runs, and initialisation reports the failure.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    private static volatile boolean sFallbackMode;

    private DynamicLoaderFactory() {
    }

    public static void setFallbackMode(boolean fallbackMode) {
        sFallbackMode = fallbackMode;
    }

    public static DynamicLoader doMakeLoader(Context context, boolean useBundledCode) {
        throw new IllegalStateException("Audience Network SDK code is not present");
    }

    /** A loader of the SDK's code, or once that has failed, the fallback loader. */
    public static synchronized DynamicLoader makeLoader(Context context) {
        if (!sFallbackMode) {
            try {
                return doMakeLoader(context, true);
            } catch (RuntimeException e) {
                setFallbackMode(true);
            }
        }
        return DynamicLoaderFallback.makeFallbackLoader();
    }

    public static String createErrorMessage(Throwable error) {
        return "Audience Network could not be loaded: " + error;
    }

    public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable error) {
        String message = createErrorMessage(error);
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    /**
     * Tells the listener, on the main thread, how initialisation ended. No loader can be made here,
     * so it ends in the error that making one gave.
     */
    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean noFallback,
                                        MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
        if (listener == null) {
            return;
        }
        Throwable cause = error != null ? error : new IllegalStateException("Audience Network SDK code is not present");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(createErrorInitResult(cause)));
    }
}
