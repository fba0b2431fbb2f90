package com.ralrazo.event.miagenda;

/**
 * A list row's views: the row itself and the view a popup or action anchors on (an event type's
 * menu button, an attendee's delete button).
 */
public final class ActionHolder {
    public final Object root;
    public final Object anchorView;

    public ActionHolder(Object root, Object anchorView) {
        this.root = root;
        this.anchorView = anchorView;
    }
}
