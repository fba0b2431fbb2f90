// Stand-in for com.google.android.gms.internal.ads.zzbdt (Google Mobile Ads SDK internal Custom
// Tabs callback), not served here: the served androidx.browser callback does the work.
package com.google.android.gms.internal.ads;

import androidx.browser.customtabs.CustomTabsCallback;

public class zzbdt extends CustomTabsCallback {
}
