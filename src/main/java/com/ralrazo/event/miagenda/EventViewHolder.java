/*
 * Holds a row's checkbox and title. Both start null, since the constructor only passes the item
 * view to the base class.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class EventViewHolder extends BaseViewHolder {
    public CheckBox selectionCheckBox;
    public TextView titleView;

    public EventViewHolder(View itemView) {
        super(itemView);
    }
}
