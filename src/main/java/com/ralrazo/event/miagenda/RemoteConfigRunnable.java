/*
 * Adapts one of two static RemoteConfigManager tick methods to Runnable, with the manager and mode
 * fixed at construction, so every run repeats the same tick.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Ads.firebasegetdata.RemoteConfigManager;

/**
 * mode 0 calls tickMoreAppTimer. Every other mode calls tickTimer. Both get the same manager.
 */
public final class RemoteConfigRunnable implements Runnable {
    public final RemoteConfigManager manager;
    public final int mode;

    public RemoteConfigRunnable(RemoteConfigManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }



    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0, including negative values, takes the tickTimer branch.
        switch (mode) {
            case 0:
                RemoteConfigManager.tickMoreAppTimer(manager);
                break;
            default:
                RemoteConfigManager.tickTimer(manager);
                break;
        }
    }
}
