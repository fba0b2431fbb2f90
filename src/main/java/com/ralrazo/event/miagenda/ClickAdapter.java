package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.TextView;

/** An event list's section row (layouts event_list_section_day/month): its title view and root. */
public final class ClickAdapter implements op2 {
    public final TextView eventSectionTitle;
    private final View root;

    public ClickAdapter(TextView eventSectionTitle, View root) {
        this.eventSectionTitle = eventSectionTitle;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
