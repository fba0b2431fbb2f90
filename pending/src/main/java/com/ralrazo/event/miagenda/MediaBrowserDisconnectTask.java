/*
 * Answers a media browser client through its ResultReceiver, but only if that client's callbacks
 * binder is still a key in the service's OooO0oo map. The four-argument constructor builds mode 0
 * and the five-argument one builds mode 1. In both modes a connected client receives result code
 * -1 with no bundle, and a client that is no longer connected receives nothing.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaBrowserDisconnectTask implements Runnable {
    /**
     * Set to 0 by the calling-package constructor and to 1 by the query constructor; run treats
     * any value other than 0 as the second case.
     */
    public final int mode;
    public final ClickAdapter holderService;
    public final ServiceCallbacksBinder callbacksBinder;
    public final ResultReceiver receiver;

    /**
     * callingPackage is accepted but not stored, so run cannot read it.
     */
    public MediaBrowserDisconnectTask(ClickAdapter holderService, ServiceCallbacksBinder callbacksBinder, String callingPackage, ResultReceiver cb) {
        this.mode = 0;
        this.holderService = holderService;
        this.callbacksBinder = callbacksBinder;
        this.receiver = cb;
    }

    /**
     * query and extras are accepted but not stored.
     */
    public MediaBrowserDisconnectTask(ClickAdapter holderService, ServiceCallbacksBinder callbacksBinder, String query, Bundle extras, ResultReceiver cb) {
        this.mode = 1;
        this.holderService = holderService;
        this.callbacksBinder = callbacksBinder;
        this.receiver = cb;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The binder of the client's callbacks channel is the key looked up in the
                // service's connection map.
                IBinder binder = this.callbacksBinder.channel.getBinder();
                ClickAdapter adapter = this.holderService;
                // only answer clients that are still connected
                if (((MediaBrowserServiceCompat) adapter.service).OooO0oo.get(binder) != null) {
                    ResultReceiver resultReceiver = this.receiver;
                    // the flag test always holds, so an error result is sent
                    if ((2 & 2) != 0) {
                        resultReceiver.send(-1, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", null);
                        resultReceiver.send(0, bundle);
                    }
                }
                return;
            }
            default: {
                IBinder binder = this.callbacksBinder.channel.getBinder();
                ClickAdapter adapter = this.holderService;
                if (((MediaBrowserServiceCompat) adapter.service).OooO0oo.get(binder) != null) {
                    this.receiver.send(-1, null);
                }
                return;
            }
        }
    }
}
