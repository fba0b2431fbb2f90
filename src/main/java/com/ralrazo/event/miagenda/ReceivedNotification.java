package com.ralrazo.event.miagenda;

/**
 * A push notification as it arrives, before it is shown.
 */
public final class ReceivedNotification {
    public NotificationPayload notification;
}
