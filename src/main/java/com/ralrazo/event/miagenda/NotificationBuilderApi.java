/*
 * Static pass-throughs to Notification.Builder: each method calls the matching builder setter and
 * returns its result, the same builder, so calls can be chained.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderApi {
    /**
     * The string is passed as the notification channel id.
     */
    public static Notification.Builder createBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Notification.Builder setBadgeIconType(Notification.Builder builder, int i) {
        return builder.setBadgeIconType(i);
    }

    public static Notification.Builder setColorized(Notification.Builder builder, boolean z) {
        return builder.setColorized(z);
    }

    public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder, int i) {
        return builder.setGroupAlertBehavior(i);
    }

    public static Notification.Builder setShortcutId(Notification.Builder builder, String str) {
        return builder.setShortcutId(str);
    }

    public static Notification.Builder setSettingsText(Notification.Builder builder, CharSequence charSequence) {
        return builder.setSettingsText(charSequence);
    }

    /**
     * The duration is in milliseconds, after which the system cancels the notification if it is
     * still shown.
     */
    public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long j) {
        return builder.setTimeoutAfter(j);
    }
}
