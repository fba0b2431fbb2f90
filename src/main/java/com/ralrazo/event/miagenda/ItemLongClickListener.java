/*
 * Long-press handler for a list row. With selectOnLongPress it starts action mode if needed,
 * selects the pressed row and starts drag-select there. If an earlier long press was recorded, it
 * also selects every row between the two presses and refreshes the counter. Otherwise the item
 * goes to the holder's handleLongClick. It always returns true, so the press is consumed.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final boolean selectOnLongPress;
    public final SelectionViewHolder holder;
    public final Object item;

    public ItemLongClickListener(boolean selectOnLongPress, SelectionViewHolder holder, Object item) {
        this.selectOnLongPress = selectOnLongPress;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        SelectionViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        final Object any = item;
        if (selectOnLongPress) {
            final int adapterPosition = viewHolder.getAdapterPosition();
            final SelectionAdapter selectionAdapter = viewHolder.adapter;
            selectionAdapter.getClass();
            ContextualActionCallback contextualActionCallback = selectionAdapter.selectionHelper;
            // Action mode is started once; later long presses reuse it.
            if (!contextualActionCallback.getActive()) {
                selectionAdapter.activity.startActionMode(contextualActionCallback);
            }
            selectionAdapter.toggleItemSelection(adapterPosition, true, true);
            selectionAdapter.recyclerView.setDragSelectActive(adapterPosition);
            // Selects every item between the previous long-pressed position and this one.
            if (selectionAdapter.lastPosition != -1) {
                // Range is inclusive and works in either direction: anchor 7 and press 3 give min
                // 3, max 7, selecting rows 3 to 7.
                int min = Math.min(selectionAdapter.lastPosition, adapterPosition);
                int max = Math.max(selectionAdapter.lastPosition, adapterPosition);
                if (min <= max) {
                    while (true) {
                        selectionAdapter.toggleItemSelection(min, true, false);
                        // Stopping on equality before incrementing means max equal to
                        // Integer.MAX_VALUE cannot overflow min.
                        if (min == max) {
                            break;
                        }
                        min++;
                    }
                }
                // The counter is refreshed once for the whole range, not per row.
                selectionAdapter.updateCounter();
            }
            // The pressed row becomes the anchor for the next range, including on the first press
            // when no range was selected.
            selectionAdapter.lastPosition = adapterPosition;
        } else {
            viewHolder.handleLongClick(any);
        }
        return true;
    }
}
