/*
 * Binds one item to a row. While the adapter's selection mode is active, a click toggles the row's
 * selection; otherwise the click sends the item to the adapter's listener.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {

    public final SelectionAdapter adapter;

    public SelectionViewHolder(SelectionAdapter adapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = adapter;
    }

    public final void bind(Object item, boolean selectable, Function2 bindOptions) {
        View actualView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(actualView, "itemView");
        // The caller's bindOptions fills the row from the view and its current adapter position
        // before any listeners are attached.
        bindOptions.invoke(actualView, this.getAdapterPosition());

        actualView.setOnClickListener(new ClickHandler(5, this, item));
        // Long presses go to ItemLongClickListener, which gets the selectable flag, this holder
        // and the item.
        actualView.setOnLongClickListener(new ItemLongClickListener(selectable, this, item));
    }

    public final void onClick(Object item) {
        SelectionAdapter selectionAdapter = adapter;
        // In selection mode the row's key is looked up in selectedIds and its state flipped; e.g.
        // a row that is selected is passed false and becomes unselected.
        if (selectionAdapter.selectionHelper.getActive()) {
            int index = this.getAdapterPosition();
            boolean flag = CollectionUtils.contains(selectionAdapter.selectedIds, selectionAdapter.getSelectionKey(index));
            selectionAdapter.toggleItemSelection(index, !flag, true);
        } else {
            Function1 onItemClick = (Function1) selectionAdapter.listener;
            onItemClick.invoke(item);
        }

        // lastPosition is reset to -1 after every click, in both branches.
        selectionAdapter.lastPosition = -1;
    }

    /** A long press on a row that does not start a selection acts as a click: the item goes to the listener. */
    public final void handleLongClick(Object item) {
        ((Function1) adapter.listener).invoke(item);
    }
}
