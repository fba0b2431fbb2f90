// Stand-in for com.facebook.ads.internal.api.MediaViewApi (Facebook Audience Network), not served
// here: the object that does a MediaView's work.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
