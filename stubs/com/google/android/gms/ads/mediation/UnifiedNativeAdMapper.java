// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (Google Mobile Ads
// mediation), not served here: the base of a mediation adapter's native ad.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    private boolean overrideClickHandling;

    public void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
                           Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
