/*
 * Handles a reminder broadcast. The superclass first injects reminderRepository. Then a scope is
 * built from a SupervisorJob combined with DispatcherProvider.main. A ReminderNotifier is launched
 * in that scope with the reminderId extra, this receiver and an ActivityComponentBuilderImpl built
 * from the context.
 */
package com.ralrazo.Caller.Recevrs;

import android.content.Context;
import android.content.Intent;

import com.ralrazo.event.miagenda.ActivityComponentBuilderImpl;
import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.CoroutineScopeKt;
import com.ralrazo.event.miagenda.DispatcherContext;
import com.ralrazo.event.miagenda.DispatcherProvider;
import com.ralrazo.event.miagenda.DispatchersHolder;
import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.ReminderNotifier;
import com.ralrazo.event.miagenda.ReminderRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

@AndroidEntryPoint
public final class ReminderReceiver extends Hilt_ReminderReceiver {

    public static final int NO_FLAGS = 0;

    @Inject
    public ReminderRepository reminderRepository;

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The superclass fills reminderRepository here; ReminderNotifier receives this receiver
        // and is started only after this call.
        super.onReceive(context, intent);
        if (context != null && intent != null) {
            // With a SupervisorJob as the scope's job, one failing child coroutine does not cancel
            // the scope or its other children.
            CompletableJob exceptionHandler = SupervisorKt.SupervisorJob(null);
            DispatcherContext dispatcherContext = DispatchersHolder.main;
            CoroutineScope reminderScope = CoroutineScopeKt.createScope(
                    Intrinsics.plusContext(exceptionHandler, DispatcherProvider.main));
            ActivityComponentBuilderImpl reminderCompletion = new ActivityComponentBuilderImpl(context, 26);
            // The value is null when the broadcast has no reminderId extra, and it is passed to
            // ReminderNotifier unchanged.
            String reminderId = intent.getStringExtra("reminderId");
            ActivityUtils.launchCollection(reminderScope, null, null,
                    new ReminderNotifier(reminderId, this, reminderCompletion), 3);
        }
    }
}
