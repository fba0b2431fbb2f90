/*
 * Callback run with an AppUpdateInfo that starts the in-app update flow on MainAct when an update
 * is offered. It reads the activity's appUpdateManager, builds options that allow asset pack
 * deletion, and launches the flow for a result. Every path returns Unit.
 */
package com.ralrazo.event.miagenda;

import android.content.IntentSender;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AppUpdateCallback extends Lambda implements Function1 {
    public final MainAct mainAct;

    public AppUpdateCallback(MainAct act) {
        super(1);
        mainAct = act;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast without a check, so a value of another type throws
        // ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) p1;

        // Proceeds only when availability is 2 and either update type is allowed. The flow below
        // requests FLEXIBLE when allowed, otherwise IMMEDIATE.
        if (info.updateAvailability() == 2
                && (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
        ) {
            try {
                AppUpdateManager manager = mainAct.appUpdateManager;
                // With no manager set on the activity, nothing happens even when an update is
                // available.
                if (manager != null) {
                    // The outcome of the flow comes back to mainAct under request code 101.
                    manager.startUpdateFlowForResult(
                            info,
                            mainAct,
                            AppUpdateOptions
                                    .newBuilder(info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE)
                                    .setAllowAssetPackDeletion(true)
                                    .build(),
                            101
                    );
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed, and the callback still returns Unit.
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
