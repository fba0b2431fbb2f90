/*
 * Static pass-throughs for platform notification builder setters: each calls one framework method
 * and returns the builder it gets back, so calls can still be chained. The wrapped setters exist
 * only from API level 24, so callers must check the SDK level first.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilders {
   public static Notification.Action.Builder setAllowGeneratedRepliesCompat(Notification.Action.Builder builder, boolean allow) {
      return builder.setAllowGeneratedReplies(allow);
   }

   public static Notification.Builder setCustomBigContent(Notification.Builder builder, RemoteViews views) {
      return builder.setCustomBigContentView(views);
   }

   public static Notification.Builder setCustomContent(Notification.Builder builder, RemoteViews views) {
      return builder.setCustomContentView(views);
   }

   public static Notification.Builder setCustomHeadsUpContent(Notification.Builder builder, RemoteViews views) {
      return builder.setCustomHeadsUpContentView(views);
   }

   public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
      return builder.setRemoteInputHistory(history);
   }
}
