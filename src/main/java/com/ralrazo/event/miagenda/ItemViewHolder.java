/*
 * View holder for a list item, with public title and subtitle text views that the constructor
 * leaves unset.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends BaseViewHolder {
    public TextView subtitleView;
    public TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
