// Stand-in for com.facebook.ads.internal.api.AdViewConstructorParams (Facebook Audience Network),
// not served here: what an ad view was made with.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
