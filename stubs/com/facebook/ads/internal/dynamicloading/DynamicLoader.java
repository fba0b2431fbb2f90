// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoader (Facebook Audience
// Network), not served here: makes the API objects that do the SDK's work.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
