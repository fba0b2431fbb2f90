package com.ralrazo.event.miagenda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * kind 0 forwards every broadcast to a ReceiverHost. The no-arg constructor gives kind 1, which
 * works with a ConnectivitySyncTask.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public Object owner;
    public final int kind;

    public ActionReceiver(ReceiverHost o) {
        this.kind = 0;
        this.owner = o;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch(this.kind)
        {
            case 0:
                ReceiverHost o = (ReceiverHost) this.owner;
                o.onBroadcast();
                break;
            default:
                // With the no-arg constructor owner starts null, so broadcasts are ignored until
                // it is set.
                ConnectivitySyncTask bg = (ConnectivitySyncTask) this.owner;
                if (bg != null && bg.isReady()) {
                    ConnectivitySyncTask bg1 = (ConnectivitySyncTask) this.owner;
                    bg1.host.getClass();
                    // Once the task is ready it is passed on with 0L. The receiver then
                    // unregisters itself and drops owner, so it acts only once per registration.
                    FirebaseMessaging.OooO0O0(bg1, 0L);
                    ((ConnectivitySyncTask) this.owner).host.OooO0O0.unregisterReceiver(this);
                    this.owner = null;
                }
        }
    }

    public ActionReceiver() {
        kind = 1;
    }
}
