// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads AdMob adapter), not
// served here: its class names the network that request extras are for.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
