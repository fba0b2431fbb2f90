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
                // FirebaseMessaging's own connectivity receiver for its sync task: the served firebase-messaging keeps its copy; nothing here builds kind 1
                return;
        }
    }

    public ActionReceiver() {
        kind = 1;
    }
}
