package com.ralrazo.event.miagenda;

/**
 * Parts handed on together: secondary is the platform Notification.Builder that a
 * NotificationStyle fills, tertiary the settings that a sync reads.
 */
public final class MiscViewHolder {
    public Object secondary;
    public Object tertiary;
}
