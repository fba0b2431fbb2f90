/*
 * Fills BootReceiver's reminderRepository on the first onReceive using double-checked locking. The
 * volatile injected flag lets later broadcasts skip the lock. componentLock makes sure that only
 * one thread fetches the component from the context and assigns the field. Subclasses must call
 * super.onReceive before they read the repository.
 */
package com.ralrazo.Caller.Recevrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.AppComponent;
import com.ralrazo.event.miagenda.BootReceiverEntryPoint;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            // The flag is tested again inside the lock, because another thread may have finished
            // injection while this one waited.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    BootReceiverEntryPoint entryPoint = (BootReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((BootReceiver) UnsafeCasts.unsafeCast(this)).reminderRepository = ((AppComponent) entryPoint).reminderRepository();
                    // The flag is set only after the field is assigned; since injected is
                    // volatile, a thread that sees true also sees the repository.
                    this.injected = true;
                }
            }
        }
    }
}
