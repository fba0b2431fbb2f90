/*
 * Static one-line wrappers over Notification builder calls that take an Icon.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationCompatHelper {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {return new Notification.Action.Builder(icon, title, intent);}
    public static Notification.Builder setLargeIconCompat(Notification.Builder builder, Icon icon) { return builder.setLargeIcon(icon); }

    /**
     * obj is cast to Icon, so passing any other type throws ClassCastException.
     */
    public static Notification.Builder setSmallIconCompat(Notification.Builder builder, Object obj) {
        return builder.setSmallIcon((Icon) obj);
    }
}
