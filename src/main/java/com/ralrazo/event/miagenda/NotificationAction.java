/*
 * Builds a notification action from an icon id, a title and a PendingIntent, starting with empty
 * extras. It always allows generated replies and marks the action as showing user interface.
 */
package com.ralrazo.event.miagenda;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A notification action: icon, title, intent and extras.
 */
public final class NotificationAction {

    public final boolean showsUserInterface;
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public int iconResId;

    public NotificationAction(int iconId, String title,
                               PendingIntent intent) {
        // A zero id yields no icon; any other id becomes a resource icon.
        IconCompat icon = iconId /* no icon for compat */ == 0 ? null
                : IconCompat.createWithResource(null, "", iconId);
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon;
        // The resource id is copied only for resource-type icons, so with no icon iconResId stays
        // 0.
        if (icon != null && icon.getType() == IconCompat.TYPE_RESOURCE) {
            this.iconResId = icon.getResId();
        }
        // The title is stored after passing through NotificationBuilder.limitLength, not exactly
        // as given.
        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }

}
