/*
 * Puts a SystemForegroundService into the foreground with a given notification, choosing the
 * platform call by API level. The constructor captures the service, notification id, notification
 * and foreground type, and run makes the call whenever the runnable is executed.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundType;

    @Override
    public final void run() {
        // API 31 and up goes through one helper and API 29 and 30 through another, and both pass
        // foregroundType on. Below 29 the two-argument Service.startForeground is used, which
        // takes no type, so foregroundType is ignored there.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceApi31.startForeground(this.service, this.notificationId, this.notification, this.foregroundType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceCompat.startForegroundCompat(this.service, this.notificationId, this.notification, this.foregroundType);
        } else {
            ((Service) this.service).startForeground(this.notificationId, this.notification);
        }
    }

    public ForegroundNotificationRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundType = foregroundType;
    }
}
