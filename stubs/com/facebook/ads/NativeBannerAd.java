// Stand-in for com.facebook.ads.NativeBannerAd (Facebook Audience Network), not served here. No ad
// ever loads here, so registering views records nothing.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
    }
}
