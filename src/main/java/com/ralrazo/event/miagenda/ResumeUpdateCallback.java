package com.ralrazo.event.miagenda;

import android.content.IntentSender;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ralrazo.event.miagenda.Activity.MainAct;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The update state MainAct finds on resume: an update downloaded while the app was away is
 * offered for install (its action is MainActClickHandler 19, which completes the update); an
 * update flow that was under way goes on (as AppUpdateCallback starts it, result code 101).
 */
public final class ResumeUpdateCallback extends Lambda implements Function1 {
    public final MainAct mainAct;

    public ResumeUpdateCallback(MainAct act) {
        super(1);
        mainAct = act;
    }

    @Override
    public final Object invoke(Object p1) {
        AppUpdateInfo info = (AppUpdateInfo) p1;
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(mainAct.findViewById(android.R.id.content), R.string.update_available, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.install, new MainActClickHandler(mainAct, 19))
                    .show();
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            AppUpdateManager manager = mainAct.appUpdateManager;
            if (manager != null) {
                try {
                    manager.startUpdateFlowForResult(info, mainAct,
                            AppUpdateOptions.newBuilder(info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE).build(), 101);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
