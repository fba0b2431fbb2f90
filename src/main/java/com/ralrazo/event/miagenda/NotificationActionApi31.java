/*
 * Wraps the single Notification.Action.Builder call added in API 31, so callers must check the SDK
 * level before calling it.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;

/**
 * Notification action calls that exist from API 31.
 */
public final class NotificationActionApi31 {
    /**
     * Private, since only the static method is used.
     */
    private NotificationActionApi31() {
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }
}
