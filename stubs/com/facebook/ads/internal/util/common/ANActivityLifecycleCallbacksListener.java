// Stand-in for com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener
// (Facebook Audience Network), not served here. It would track activities for the SDK's own code,
// which is not present, so nothing is registered.
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
    private ANActivityLifecycleCallbacksListener() {
    }

    public static void registerActivityCallbacks(Context context) {
    }
}
