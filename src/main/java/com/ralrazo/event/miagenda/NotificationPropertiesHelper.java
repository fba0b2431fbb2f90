/*
 * Static pass-through wrappers for Notification.Builder setters that govern a notification's look,
 * what a locked screen shows, its sound and linked people; each forwards its arguments unchanged.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Notification.Builder calls for the look, privacy and people of a notification.
 */
public final class NotificationPropertiesHelper {
    private NotificationPropertiesHelper() {
    }

    public static void setColor(Notification.Builder builder, int color) {
        builder.setColor(color);
    }

    public static void setVisibility(Notification.Builder builder, int visibility) {
        builder.setVisibility(visibility);
    }

    /**
     * The public version is shown instead of this notification where its visibility hides the
     * private content.
     */
    public static void setPublicVersion(Notification.Builder builder, Notification publicVersion) {
        builder.setPublicVersion(publicVersion);
    }

    public static void setLocalOnly(Notification.Builder builder, boolean localOnly) {
        builder.setLocalOnly(localOnly);
    }

    public static void setSound(Notification.Builder builder, Uri sound, AudioAttributes attributes) {
        builder.setSound(sound, attributes);
    }

    /**
     * Takes a String; each call adds one more person to the builder.
     */
    public static void addPerson(Notification.Builder builder, String person) {
        builder.addPerson(person);
    }
}
