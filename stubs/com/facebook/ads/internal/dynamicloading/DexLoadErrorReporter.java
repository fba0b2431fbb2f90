// Stand-in for com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter (Facebook Audience
// Network), not served here. There is no report server here: the issue goes to the log.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {
    }

    public static void reportDexLoadingIssue(Context context, String message, double sampleRate) {
        Log.w("AudienceNetwork", message);
    }
}
