package com.ralrazo.event.miagenda;

import android.app.Notification;

/**
 * Notification action calls that exist from API 28.
 */
public final class NotificationActionApi28 {
    private NotificationActionApi28() {
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
