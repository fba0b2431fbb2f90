/*
 * Completion listener that hands the notification's payload, id, tag, timestamp and delay flag to
 * com.onesignal.oo000o.OooO00o. The call is skipped only when no delay was asked for and the
 * result is true.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import org.json.JSONObject;

public final class NotificationDisplayCallback implements CompletionListener {
    public final boolean shouldDelay;
    public final JSONObject payload;
    public final Context context;
    public final int notificationId;
    public final String tag;
    public final long timestamp;

    public NotificationDisplayCallback(boolean z, JSONObject jSONObject, Context context, int i, String str, long j) {
        this.shouldDelay = z;
        this.payload = jSONObject;
        this.context = context;
        this.notificationId = i;
        this.tag = str;
        this.timestamp = j;
    }

    @Override
    public final void onComplete(boolean z) {
        boolean z2 = this.shouldDelay;
        // With shouldDelay set, the call is made whatever the result; otherwise only a false
        // result triggers it.
        if (z2 || !z) {
            String str = Intrinsics.jsonToString(this.payload);
            Context context = this.context;
            int i = this.notificationId;
            String str2 = this.tag;
            long j = this.timestamp;
            com.onesignal.oo000o.OooO00o(context, str, i, str2, j, this.shouldDelay);
            // After a delayed call the calling thread pauses 100 ms; an interrupt is printed and
            // ends the wait early.
            if (z2) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
