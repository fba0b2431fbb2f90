// Stand-in for com.google.android.gms.ads.internal.zzu (Google Mobile Ads SDK internal service
// holder), not served here: only its clock is used, the served play-services-basement clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzu {
    private zzu() {
    }

    public static Clock zzB() {
        return DefaultClock.getInstance();
    }
}
