/*
 * Removes a client's entry, keyed by the client's binder, from the OooO0oo map of the
 * MediaBrowserServiceCompat held by the service. It then unregisters the removed record as a death
 * recipient. The two modes differ only in which binder the unlink is called on. The removal is
 * skipped when no record exists for that binder.
 */
package com.ralrazo.event.miagenda;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public final class ConnectionRemovalTask implements Runnable {
    public final n41 client;
    public final ni1 service;
    public final int mode;

    public ConnectionRemovalTask(ni1 service, n41 client, int mode) {
        this.service = service;
        this.client = client;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IBinder binder;
        // Mode 0 unlinks from the binder taken from the removed record's own OooO0O0.OooO00o.
        // Every other mode value unlinks from the client's binder that served as the map key.
        switch (mode) {
            case 0:
                IBinder binder2 = this.client.OooO00o.getBinder();
                e41 connectionRecord = (e41) ((MediaBrowserServiceCompat) this.service.OooO0oo).OooO0oo.remove(binder2);
                if (connectionRecord != null) {
                    binder = connectionRecord.OooO0O0.OooO00o.getBinder();
                    binder.unlinkToDeath(connectionRecord, 0);
                }
                break;
            default:
                IBinder binder3 = this.client.OooO00o.getBinder();
                e41 connectionRecord2 = (e41) ((MediaBrowserServiceCompat) this.service.OooO0oo).OooO0oo.remove(binder3);
                if (connectionRecord2 != null) {
                    binder3.unlinkToDeath(connectionRecord2, 0);
                }
                break;
        }
    }
}
