// Stand-in for com.facebook.ads.AdView (Facebook Audience Network banner), not served here.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /** The view's own configuration handling, for the API object that the view forwards to. */
    public static void access$001(AdView adView, Configuration newConfig) {
        adView.superOnConfigurationChanged(newConfig);
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
