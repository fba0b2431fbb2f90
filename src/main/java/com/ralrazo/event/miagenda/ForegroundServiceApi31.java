package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a foreground service with its service type (API 31 and later).
 */
public abstract class ForegroundServiceApi31 {
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
