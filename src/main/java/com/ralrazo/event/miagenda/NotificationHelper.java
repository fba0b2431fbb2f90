/*
 * Static one-line wrappers around Notification.Builder and Notification.Action.Builder methods;
 * each passes its arguments through unchanged, so a notification builder reaches them from one
 * place.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.os.Bundle;

/**
 * Notification.Builder and Notification.Action.Builder calls made on behalf of a notification builder.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void addExtras(Notification.Action.Builder builder, Bundle extras) {
        builder.addExtras(extras);
    }

    public static void addAction(Notification.Builder builder, Notification.Action action) {
        builder.addAction(action);
    }

    /**
     * The built action is what addAction then attaches to a Notification.Builder.
     */
    public static Notification.Action build(Notification.Action.Builder builder) {
        return builder.build();
    }

    public static void setCategory(Notification.Builder builder, String category) {
        builder.setCategory(category);
    }

    /**
     * setGroup and setGroupSummary work together: a summary notification uses the same group key
     * as the notifications it stands for.
     */
    public static void setGroup(Notification.Builder builder, String groupKey) {
        builder.setGroup(groupKey);
    }

    public static void setSortKey(Notification.Builder builder, String sortKey) {
        builder.setSortKey(sortKey);
    }

    public static void setGroupSummary(Notification.Builder builder, boolean groupSummary) {
        builder.setGroupSummary(groupSummary);
    }
}
