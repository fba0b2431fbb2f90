package com.ralrazo.event.miagenda;

import android.content.Context;

/**
 * Stand-in for OneSignal's background sync scheduler under the app's renamed name (OneSignal is not
 * served; see com.onesignal.OneSignal). Push is not rebuilt, so there is no sync to run: a sync
 * asked for is logged and no job is scheduled.
 */
public final class SyncScheduler {
    private static final SyncScheduler INSTANCE = new SyncScheduler();

    private SyncScheduler() {
    }

    public static SyncScheduler getInstance() {
        return INSTANCE;
    }

    public void scheduleSyncTask(Context context, long delayMs) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.DEBUG, "Background sync in " + delayMs + " ms not scheduled: push is not rebuilt", null);
    }
}
