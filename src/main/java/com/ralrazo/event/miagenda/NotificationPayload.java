package com.ralrazo.event.miagenda;

/**
 * The fields of a received push notification that its analytics event reports.
 */
public final class NotificationPayload {
    public String notificationId;
    public String title;
    public String templateName = "";
    public String templateId = "";
}
