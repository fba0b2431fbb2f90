/*
 * Holds per-client state for a MediaBrowserServiceCompat connection: the client package name, its
 * callbacks and a map of subscriptions. It also acts as the binder death recipient, so a dead
 * client causes work to be posted to the service's handler.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class ConnectionRecord implements IBinder.DeathRecipient {
    public final String packageName;
    public final MediaBrowserServiceCompat service;
    public final ServiceCallbacks callbacks;
    public final HashMap subscriptions;

    public ConnectionRecord(MediaBrowserServiceCompat mediaBrowserServiceCompat, String str, int i, int i2, ServiceCallbacks serviceCallbacks) {
        this.service = mediaBrowserServiceCompat;
        this.subscriptions = new HashMap();
        this.packageName = str;
        // On API 28 and above, a remote user info is built from the two ints and the package name.
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformApiHelper.createRemoteUserInfo(i, i2, str);
        }
        this.callbacks = serviceCallbacks;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // binderDied is called on a binder thread, so the handling is posted to the service
        // handler and runs on that handler's thread instead.
        this.service.mHandler.post(new IndexedRunnable(this, 17));
    }
}
