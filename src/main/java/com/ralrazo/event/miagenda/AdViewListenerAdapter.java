/*
 * Bridges ad view events to a mediation banner listener. Each AdListener callback and each app
 * event is forwarded with the adapter passed as the source, so the listener can tell which adapter
 * raised it.
 */
package com.ralrazo.event.miagenda;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdViewListenerAdapter extends AdListener implements AppEventListener, zza {

    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdViewListenerAdapter(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        listener.onAdFailedToLoad(adapter, adError);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened(adapter);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // App events go through the listener's zzb method with the adapter, the event name and its
        // info string.
        listener.zzb(adapter, name, info);
    }
}
