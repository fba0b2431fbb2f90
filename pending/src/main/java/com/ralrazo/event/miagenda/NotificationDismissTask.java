/*
 * Marks one notification row as dismissed in the local notification table and cancels that
 * notification in the system tray. The Context is held weakly, so the task does nothing once the
 * Context has been collected. When the update changes a row, the row's group_id is read. If a
 * group is set, the group's summary is refreshed through
 * ComparisonUtils.updateSummaryAfterChildRemoved before the tray entry is cancelled.
 */
package com.ralrazo.event.miagenda;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.lang.ref.WeakReference;

public final class NotificationDismissTask extends PriorityTask {

    public final NotificationRepository dbWrapper;
    public final int notificationId;
    public final WeakReference contextRef;

    public NotificationDismissTask(NotificationRepository dbWrapper, WeakReference contextRef, int notificationId) {
        super(1);
        this.dbWrapper = dbWrapper;
        this.contextRef = contextRef;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        super.run();
        Context ctx = (Context) this.contextRef.get();
        // A collected Context ends the task without touching the database or the tray.
        if (ctx == null) {
            return;
        }
        // Only rows that are neither opened nor dismissed match, so a second run for the same id
        // updates zero rows and skips the group lookup.
        String sql = ArrayUtils.appendIntThenString(new StringBuilder("android_notification_id = "),
                this.notificationId, " AND opened = 0 AND dismissed = 0");
        ContentValues contentValues = new ContentValues();
        contentValues.put("dismissed", Integer.valueOf(1));
        int count = dbWrapper.dbHelper.update("notification", contentValues, sql, null);
        // Group summary work happens only when this call actually changed a row.
        if (count > 0) {
            DatabaseHelper database = dbWrapper.dbHelper;
            String[] columns = new String[]{"group_id"};
            String sql2 = ArrayUtils.concatIntAndString(this.notificationId, "android_notification_id = ");
            Cursor cursor = database.query("notification", columns, sql2, null, null);
            if (cursor.moveToFirst()) {
                String group = cursor.getString(cursor.getColumnIndex("group_id"));
                cursor.close();
                if (group != null) {
                    String where = group;
                    Cursor cursor2;
                    try {
                        // On any failure the error is logged and the notification is still
                        // cancelled, then the method returns so the cancel at the end does not run
                        // a second time.
                        cursor2 = ComparisonUtils.updateSummaryAfterChildRemoved(ctx, database, where, true);
                    } catch (Throwable ex) {
                        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, "Error running updateSummaryNotificationAfterChildRemoved!", ex);
                        com.onesignal.OooO0OO.OooOoo(ctx);
                        Object systemService = ctx.getSystemService("notification");
                        ((NotificationManager) systemService).cancel(this.notificationId);
                        return;
                    }
                    if (!cursor2.isClosed()) {
                        cursor2.close();
                    }
                }
            } else {
                cursor.close();
            }
        }

        // Reached both when no row was updated and after a successful summary refresh, so each run
        // with a live Context ends by cancelling this id.
        com.onesignal.OooO0OO.OooOoo(ctx);
        Object systemService2 = ctx.getSystemService("notification");
        ((NotificationManager) systemService2).cancel(this.notificationId);
    }
}
