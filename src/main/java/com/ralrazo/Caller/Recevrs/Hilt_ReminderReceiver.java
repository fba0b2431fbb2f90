/*
 * Assigns ReminderReceiver's reminderRepository once, on the first broadcast, from the component
 * obtained through the receiver's context. The volatile injected flag and componentLock form a
 * double-checked lock. Concurrent first calls therefore fetch the component once, and later calls
 * avoid locking. ReminderReceiver relies on super.onReceive running before it uses the repository.
 */
package com.ralrazo.Caller.Recevrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.AppComponent;
import com.ralrazo.event.miagenda.ReminderReceiverComponent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ReminderReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    // The component is cast first to ReminderReceiverComponent and then to
                    // AppComponent, so the object returned must implement both.
                    ReminderReceiverComponent component = (ReminderReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((ReminderReceiver) UnsafeCasts.unsafeCast(this)).reminderRepository = ((AppComponent) component).reminderRepository();
                    // The flag is set after the assignment, so a thread that reads true through
                    // the volatile field also sees the repository.
                    this.injected = true;
                }
            }
        }
    }
}
