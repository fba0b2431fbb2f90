// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback (Facebook Audience
// Network), not served here: the loader used when the SDK's code can't be loaded. Its API objects
// accept every call and do nothing.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

import java.lang.reflect.Proxy;

public final class DynamicLoaderFallback {
    private DynamicLoaderFallback() {
    }

    public static DynamicLoader makeFallbackLoader() {
        return () -> (MediaViewApi) Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class<?>[]{MediaViewApi.class}, (proxy, method, args) -> null);
    }
}
