package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A time-zone row of TimeZoneAdapter: its views and the adapter that binds them.
 */
public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
    public final TimeZoneAdapter adapter;
    public final PagerHolder binding;

    public TimeZoneViewHolder(TimeZoneAdapter adapter, PagerHolder binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
