/*
 * Static forwarders to Notification builder setters. Each returns the builder so that calls can be
 * chained.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.content.LocusId;

public abstract class NotificationBuilderApi2 {

    public static Notification.Builder applyBubbleMetadata(Notification.Builder builder, android.app.Notification.BubbleMetadata bubbleMetadata) {
        return builder.setBubbleMetadata(bubbleMetadata);
    }

    /**
     * The locusId is typed Object and cast to LocusId, so passing any other type throws
     * ClassCastException.
     */
    public static Notification.Builder applyLocusId(Notification.Builder builder, Object locusId) {
        return builder.setLocusId((LocusId)locusId);
    }

    /**
     * Flags the action as contextual, meaning tied to the notification's content.
     */
    public static Notification.Action.Builder setContextualAction(Notification.Action.Builder builder, boolean enabled) {
        return builder.setContextual(enabled);
    }

    /**
     * Controls whether the system may add its own contextual actions.
     */
    public static Notification.Builder setAllowGeneratedActions(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
