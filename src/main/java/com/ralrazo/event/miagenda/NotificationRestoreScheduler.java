/*
 * scheduleRestore enqueues a one-time NotificationRestoreWorker under a unique name taken from the
 * worker's canonical class name; restoreNotifications walks a cursor, handing each row's four
 * fields to oo000o.OooO00o with a final true. The cursor must include every NOTIFICATION_COLUMNS
 * column, as each is looked up by name.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.database.Cursor;

import com.onesignal.OSNotificationRestoreWorkManager;

import java.util.concurrent.TimeUnit;

public abstract class NotificationRestoreScheduler {
   public static final String[] NOTIFICATION_COLUMNS;
   public static final String WORKER_TAG;
   public static boolean sScheduled;

   static {
      NOTIFICATION_COLUMNS = new String[]{"notification_id", "android_notification_id", "full_data", "created_time"};
      WORKER_TAG = OSNotificationRestoreWorkManager.NotificationRestoreWorker.class.getCanonicalName();
   }

   public static void scheduleRestore(Context context, boolean delayed) {
      int delaySeconds;
      if (delayed) {
         delaySeconds = 15;
      } else {
         delaySeconds = 0;
      }

      androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(OSNotificationRestoreWorkManager.NotificationRestoreWorker.class);
      builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
      androidx.work.OneTimeWorkRequest request = builder.build();
      // KEEP leaves a pending or running request of this name in place, so repeat calls, e.g.
      // within the 15-second delayed wait, do not stack workers.
      DialogUtils.ensureInitialized(context).enqueueUniqueWork(WORKER_TAG, androidx.work.ExistingWorkPolicy.KEEP, request);
   }

   public static void restoreNotifications(Context context, Cursor cursor, int delayMillis) {
      if (cursor.moveToFirst()) {
         do {
            com.onesignal.oo000o.OooO00o(context, cursor.getString(cursor.getColumnIndex("notification_id")), cursor.getInt(cursor.getColumnIndex("android_notification_id")), cursor.getString(cursor.getColumnIndex("full_data")), cursor.getLong(cursor.getColumnIndex("created_time")), true);
            // The pause follows every row, the last included; delayMillis of zero or less skips
            // it, and an interrupt is only printed.
            if (delayMillis > 0) {
               try {
                  Thread.sleep(delayMillis);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
            }
         } while(cursor.moveToNext());
      }

   }
}
