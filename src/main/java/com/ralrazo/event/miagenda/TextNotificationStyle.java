/*
 * Applies one of two expanded notification styles to a platform Notification.Builder, chosen by
 * styleKind. Kind 0 shows a single block of big text, and any other kind shows an inbox list of
 * lines. The lines field holds the CharSequence text for kind 0 and, for other kinds, an ArrayList
 * that the constructor creates only for kind 1. getKey reports the matching compat style class
 * name.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;

import java.util.ArrayList;

public final class TextNotificationStyle extends NotificationStyle {
    public final int styleKind;
    public Object lines;

    public TextNotificationStyle(int kind) {
        super();
        this.styleKind = kind;
        // Only kind 1 gets an empty list here; for any other kind, lines stays null until it is
        // assigned.
        switch (kind) {
            case 1:
                this.lines = new ArrayList();
                break;
            default:
                break;
        }
    }

    @Override
    public final void bind(MiscViewHolder holder) {
        switch (styleKind) {
            case 0: {
                Notification.Builder builder = (Notification.Builder) holder.secondary;
                Notification.BigTextStyle style = new Notification.BigTextStyle(builder)
                        .setBigContentTitle(this.title)
                        .bigText((CharSequence) this.lines);
                // The summary is shown only when selectable is set; otherwise the style carries no
                // summary text.
                if (this.selectable) {
                    style.setSummaryText(this.summary);
                }
                break;
            }
            default: {
                Notification.Builder builder = (Notification.Builder) holder.secondary;
                Notification.InboxStyle style = new Notification.InboxStyle(builder)
                        .setBigContentTitle(this.title);
                if (this.selectable) {
                    style.setSummaryText(this.summary);
                }
                // Lines are added in list order. lines must already hold a list at this point, and
                // the constructor supplies one only for kind 1.
                for (CharSequence line : (ArrayList<CharSequence>) this.lines) {
                    style.addLine(line);
                }
                break;
            }
        }
    }

    @Override
    public final String getKey() {
        // Kind 0 maps to the big-text key and every other kind to the inbox key, the same split
        // that bind uses.
        switch (styleKind) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }
}
