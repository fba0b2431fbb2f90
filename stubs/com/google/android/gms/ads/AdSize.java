// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK), not served here.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** Height in dp of a standard banner. */
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked (dp), at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
