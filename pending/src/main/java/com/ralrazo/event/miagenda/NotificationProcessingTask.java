package com.ralrazo.event.miagenda;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Runs after bundle processing. It either records the notification and marks it handled, or marks
 * the task skipped.
 */
public final class NotificationProcessingTask implements BundleProcessedCallback {
    public final boolean isProcessed;
    public final Context context;
    public final Bundle bundle;
    public final CalendarWriter taskState;
    public final JSONObject payload;
    public final long timestamp;
    public final FlagSet resultHolder;

    public NotificationProcessingTask(boolean isProcessed, Context context, Bundle bundle, CalendarWriter taskState, JSONObject payload, long timestamp, boolean wasNotified, FlagSet resultHolder) {
        this.isProcessed = isProcessed;
        this.context = context;
        this.bundle = bundle;
        this.taskState = taskState;
        this.payload = payload;
        this.timestamp = timestamp;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onBundleProcessed(boolean processed) {
        ValueCallback2 valueCallback2 = (ValueCallback2) this.taskState.resultCallback;
        FlagSet flagSet = (FlagSet) taskState.flags;

        Bundle bundle = this.bundle;

        // The notification is recorded when it was already processed or when processing reported
        // false. Only a fresh, successful processing skips this step.
        if (this.isProcessed || !processed) {
            String jsonPayload = Intrinsics.OooOoOO(this.payload);
            // Falls back to 0 when the bundle has no "android_notif_id".
            int notificationId = bundle.containsKey("android_notif_id") ? bundle.getInt("android_notif_id") : 0;
            String payloadString = payload.toString();

            com.onesignal.oo000o.OooO00o(this.context, jsonPayload, notificationId, payloadString, this.timestamp, this.isProcessed);

            this.resultHolder.handled = true;

            valueCallback2.deliver(flagSet);
            return;
        }

        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.DEBUG, "startNotificationProcessing returning, with context: " + this.context + " and bundle: " + bundle, null);
        // Both paths deliver the same taskState flags. Only which field gets set differs.
        flagSet.skipped = true;
        valueCallback2.deliver(flagSet);
    }
}
