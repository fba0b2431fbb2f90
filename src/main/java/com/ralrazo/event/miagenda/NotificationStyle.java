package com.ralrazo.event.miagenda;

/**
 * A notification's expanded style (TextNotificationStyle: big text or inbox): its title, and the
 * summary line, shown only when selectable is set.
 */
public abstract class NotificationStyle {
    public CharSequence title;
    public CharSequence summary;
    public boolean selectable;

    /** Puts the style on the platform builder that the holder carries. */
    public abstract void bind(MiscViewHolder holder);

    /** The style's class name, as a notification's extras name it. */
    public abstract String getKey();
}
