/*
 * Relays system network callbacks to an ld1 tracker. On a capability change or a lost network it
 * derives a value with md1.OooO00o from the tracker's OooO0o field and hands it to
 * tracker.OooO0O0, so both callbacks trigger the same refresh.
 */
package com.ralrazo.event.miagenda;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ld1 monitor;

    public NetworkChangeCallback(ld1 monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        tl0 logger = tl0.OooO00o();
        int i = md1.OooO00o;
        capabilities.toString();
        logger.getClass();
        ld1 tracker = this.monitor;
        // The value is rebuilt from tracker.OooO0o, not from the capabilities passed in.
        tracker.OooO0O0(md1.OooO00o(tracker.OooO0o));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        tl0 logger = tl0.OooO00o();
        int i = md1.OooO00o;
        logger.getClass();
        ld1 tracker = this.monitor;
        tracker.OooO0O0(md1.OooO00o(tracker.OooO0o));
    }
}
