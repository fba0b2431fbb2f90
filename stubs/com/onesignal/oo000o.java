// Stand-in for com.onesignal.oo000o, a renamed OneSignal 4.x internal that no registry here serves:
// the queue that hands a received notification's payload to OneSignal's processing and display work.
// Push is not rebuilt (see OneSignal.java): a payload handed here is logged and not shown.
package com.onesignal;

import android.content.Context;

import com.ralrazo.event.miagenda.LogLevel;

public class oo000o {

    /** Takes one notification (its id, Android id, JSON payload and time) for processing. */
    public static void OooO00o(Context context, String notificationId, int androidNotificationId, String jsonPayload,
                               long timestamp, boolean restoring) {
        oo0o0Oo.OooO0O0(LogLevel.DEBUG, "Notification " + notificationId + " (" + androidNotificationId
                + (restoring ? ", restored" : "") + ") not processed: push is not rebuilt", null);
    }
}
