// Stand-in for com.facebook.ads.internal.settings.MultithreadedBundleWrapper (Facebook Audience
// Network settings), not served here: used only as a type.
package com.facebook.ads.internal.settings;

public final class MultithreadedBundleWrapper {
}
