/*
 * Turns adapter change notifications into list refreshes. For kind 0, every callback (full change,
 * range change with or without payload, insert, move, remove) calls onChanged, which calls
 * refresh(true) on the ListController held in target. For any other kind, the callbacks do
 * nothing, except the payload variant of onItemRangeChanged, which defers to the base class.
 */
package com.ralrazo.event.miagenda;

import androidx.recyclerview.widget.RecyclerView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Chooses the behaviour for every callback, and it fixes what target must be. Kind 0 requires
     * target to be a ListController.
     */
    public final int kind;

    public final Object target;

    @Override
    public void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                onChanged();
                break;
            default:
                // The base implementation forwards to the two-argument onItemRangeChanged, which
                // does nothing for a kind other than 0.
                super.onItemRangeChanged(i, i2, obj);
                break;
        }
    }

    public AdapterObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        // Kind 0 casts target to ListController, so a kind 0 observer built with any other target
        // throws ClassCastException on the first notification.
        switch (this.kind) {
            case 0:
                ((ListController) this.target).refresh(true);
                break;
            default:
                // The fast scroller's own adapter observer: the served RecyclerViewFastScroller keeps its copy; nothing here builds kind 1
                break;
        }
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                break;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                onChanged();
                break;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                break;
            default:
                // The fast scroller's own adapter observer: the served RecyclerViewFastScroller keeps its copy; nothing here builds kind 1
                break;
        }
    }
}
