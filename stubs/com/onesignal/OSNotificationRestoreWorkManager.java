// Stand-in for com.onesignal.OSNotificationRestoreWorkManager (OneSignal push SDK, 4.x), which no
// registry here serves: the WorkManager worker that restores the notifications OneSignal stored.
// Push is not rebuilt (see OneSignal.java): no notification is ever stored, so the worker restores none.
package com.onesignal;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class OSNotificationRestoreWorkManager {

    public static class NotificationRestoreWorker extends Worker {
        public NotificationRestoreWorker(Context context, WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @Override
        public Result doWork() {
            oo0o0Oo.OooO0O0(com.ralrazo.event.miagenda.LogLevel.DEBUG, "Restoring notifications: none stored", null);
            return Result.success();
        }
    }
}
