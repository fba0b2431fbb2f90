/*
 * A one-shot broadcast receiver: on any intent it calls release on every AppComponentHolder in the
 * shared INSTANCES map, then unregisters itself from the context it was built with.
 */
package com.ralrazo.event.miagenda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingReceiver = new AtomicReference<>();
    public final Context appContext;

    public ReleaseReceiver(Context context) {
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The loop runs under LOCK, so it excludes any other block synchronized on that same
        // object.
        synchronized (AppComponentHolder.LOCK) {
            for (AppComponentHolder holder : (Collection<AppComponentHolder>) AppComponentHolder.INSTANCES.values()) {
                holder.release();
            }
        }
        this.appContext.unregisterReceiver(this);
    }
}
