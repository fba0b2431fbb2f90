package com.ralrazo.event.miagenda;

/**
 * A list that keeps which row is chosen: a click stores the row's position in selectedIndex and
 * then calls onSelected with it (ViewClickDispatcher's default kind). BindingViewHolder keeps it
 * as the adapter of its row.
 */
public abstract class SelectionState {
    public int selectedIndex;

    public abstract void onSelected(int position);
}
