package com.ralrazo.event.miagenda.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.BackgroundTask2;

/**
 * The reminder alarm of an event (extra event_id): BackgroundTask2's reminder branch posts its
 * notification and arms the next one, off the main thread.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    public static int $r8$clinit;

    @Override
    public void onReceive(Context context, Intent intent) {
        BackgroundExecutor.execute(new BackgroundTask2(this, context.getApplicationContext(), intent, 6));
    }
}
