/*
 * View binding for an event list row. bind casts the root to a FrameLayout, and the constructor
 * looks up the holder, colour bar, task icon, title and time views once, so callers can reuse
 * them.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** An event list's event row (layout event_list_item). */
public final class EventItemBinding implements op2 {
    private final FrameLayout root;
    public final RelativeLayout eventItemHolder;
    public final ImageView eventItemColorBar;
    public final ImageView eventItemTaskImage;
    public final TextView eventItemTitle;
    public final TextView eventItemTime;

    private EventItemBinding(FrameLayout root) {
        this.root = root;
        // findViewById returns null for an id that is missing from the layout.
        this.eventItemHolder = root.findViewById(R.id.event_item_holder);
        this.eventItemColorBar = root.findViewById(R.id.event_item_color_bar);
        this.eventItemTaskImage = root.findViewById(R.id.event_item_task_image);
        this.eventItemTitle = root.findViewById(R.id.event_item_title);
        this.eventItemTime = root.findViewById(R.id.event_item_time);
    }

    public static EventItemBinding bind(View view) {
        // The inflated root must be a FrameLayout, or this throws ClassCastException.
        return new EventItemBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
