/*
 * Starts a service in the foreground through the three-argument startForeground overload, whose
 * last argument is the foreground service type.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceCompat {
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }
}
