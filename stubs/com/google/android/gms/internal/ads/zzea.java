// Stand-in for com.google.android.gms.internal.ads.zzea (Google Mobile Ads SDK internal log
// helper), not served here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzea {
    private zzea() {
    }

    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
