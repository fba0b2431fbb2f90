/*
 * Immutable record of a package name, a notification id and the notification to post.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;

public final class NotifyTask {
   public final String packageName;
   public final int id;
   public final Notification notification;

   public NotifyTask(String packageName, int id, Notification notification) {
      this.packageName = packageName;
      this.id = id;
      this.notification = notification;
   }

    @Override
    public String toString() {
        // The notification itself is left out of the text. The tag always prints as null because
        // this class keeps no tag.
        StringBuilder sb = new StringBuilder("NotifyTask[packageName:").append(this.packageName);
        sb.append(", id:").append(this.id);
        sb.append(", tag:null]");
        return sb.toString();
    }
}
