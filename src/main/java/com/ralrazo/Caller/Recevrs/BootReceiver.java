/*
 * Restores reminders once the device finishes booting. On a BOOT_COMPLETED broadcast, it launches
 * a ReminderRestoreTask in a scope built from DispatcherProvider.main. The task receives this
 * receiver, so it can reach the injected reminderRepository.
 */
package com.ralrazo.Caller.Recevrs;

import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.CoroutineScopeKt;
import com.ralrazo.event.miagenda.DispatcherContext;
import com.ralrazo.event.miagenda.DispatcherProvider;
import com.ralrazo.event.miagenda.DispatchersHolder;
import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.ReminderRepository;
import com.ralrazo.event.miagenda.ReminderRestoreTask;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public final class BootReceiver extends Hilt_BootReceiver {

    @Inject
    public ReminderRepository reminderRepository;

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The superclass onReceive assigns reminderRepository, so it must run before the task that
        // uses the repository is launched.
        super.onReceive(context, intent);
        // Null arguments and every action other than BOOT_COMPLETED are ignored, so no task starts
        // for them.
        if (context != null && intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            DispatcherContext dispatcherContext = DispatchersHolder.main;
            ActivityUtils.launchCollection(CoroutineScopeKt.createScope(DispatcherProvider.main), null, null, new ReminderRestoreTask(this), 3);
        }
    }
}
