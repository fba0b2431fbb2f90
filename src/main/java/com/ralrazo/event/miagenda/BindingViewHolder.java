/*
 * RecyclerView holder that keeps the selection state and the component holder whose primary view
 * becomes the item view.
 */
package com.ralrazo.event.miagenda;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final SelectionState adapter;
    public final ComponentHolder binding;

    public BindingViewHolder(SelectionState selectionState, ComponentHolder componentHolder) {
        // primary must be a FrameLayout, or the cast throws ClassCastException before the fields
        // are set.
        super((FrameLayout) componentHolder.primary);
        this.adapter = selectionState;
        this.binding = componentHolder;
    }
}
