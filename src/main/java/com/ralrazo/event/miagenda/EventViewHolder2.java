/*
 * Recycler view holder whose item view is the root of the given binding; it keeps the adapter and
 * the binding for later use.
 */
package com.ralrazo.event.miagenda;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder2 extends RecyclerView.ViewHolder {
    public final EventTypeFilterAdapter adapter;
    public final ViewState binding;

    public EventViewHolder2(EventTypeFilterAdapter viewModel, ViewState binding) {
        // The binding root must be a RelativeLayout, or this cast throws.
        super((RelativeLayout) binding.root);
        this.adapter = viewModel;
        this.binding = binding;
    }
}
