/*
 * Captures one MediaView and rebuilds its API in run, using the context saved in the view's
 * constructor parameters.
 */
package com.facebook.ads;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * Replaces the media view's API with a freshly loaded one and re-initializes it.
 */
public final class OooO0o implements Runnable {
	public final MediaView OooO0oO;

	public OooO0o(MediaView mediaView) {
		this.OooO0oO = mediaView;
	}

	@Override
	public void run() {
		this.OooO0oO.removeAllViews();
		this.OooO0oO.mAdComponentViewApi = null;
		this.OooO0oO.mMediaViewApi = DynamicLoaderFactory
				.makeLoader(this.OooO0oO.mConstructorParams.getContext())
				.createMediaViewApi();
		this.OooO0oO.attachAdComponentViewApi(this.OooO0oO.mMediaViewApi);
		// Initialization comes last so the new API is already attached and receives the same
		// constructor parameters and the view itself.
		this.OooO0oO.mMediaViewApi.initialize(this.OooO0oO.mConstructorParams, this.OooO0oO);
	}
}
