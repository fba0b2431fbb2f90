/*
 * Implements AdViewParentApi for one AdView by passing configuration changes back to it through
 * AdView.access$001.
 */
package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.api.AdViewParentApi;

public final class OooO00o implements AdViewParentApi {
	public final AdView OooO0oO;

	public OooO00o(AdView adView) {
		this.OooO0oO = adView;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		AdView.access$001(this.OooO0oO, newConfig);
	}
}
