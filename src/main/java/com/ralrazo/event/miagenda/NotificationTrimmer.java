/*
 * Keeps the count of active notifications within 49 by cancelling the oldest non-summary ones when
 * room is needed.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.Map;
import java.util.TreeMap;

public abstract class NotificationTrimmer {
    /**
     * The same cap as the literal 49 in trimNotifications, as a String.
     */
    public static final String LIMIT = Integer.toString(49);

    public static void trimNotifications(Context context, int otherNotifToShow) {
        StatusBarNotification[] activeNotifs = ColorUtils.getActiveNotifications(context);
        // For example, 52 active with 1 more to show gives 52 - 49 + 1 = 4 to cancel; zero or less
        // returns at once.
        int numToCancel = activeNotifs.length - 49 + otherNotifToShow;
        if (numToCancel < 1)
            return;

        // Oldest first, ordered by post time; group summaries are skipped
        TreeMap<Long, Integer> not = new TreeMap<>();

        // Keyed by post time, so two notifications with equal when keep only the later id.
        for (StatusBarNotification currentNotification : activeNotifs)
            if ((currentNotification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0)
                not.put(currentNotification.getNotification().when, currentNotification.getId());

        // Ascending key order cancels oldest first; with fewer entries than numToCancel, all are
        // cancelled.
        for (Map.Entry<Long, Integer> entry : not.entrySet()) {
            com.onesignal.oo0o0Oo.Oooo0(entry.getValue());

            numToCancel--;
            if (numToCancel <= 0)
                break;
        }
    }
}
