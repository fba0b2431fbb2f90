// Stand-in for com.facebook.ads.internal.api.AdViewParentApi (Facebook Audience Network), not
// served here.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration newConfig);
}
