/*
 * Adapts the non-action items of presenter.OooO for a list, hiding the item reported as expanded.
 * expandedIndex caches that item's position among the non-action items, or -1 when none is
 * expanded or it is not found. The constructor and each notifyDataSetChanged call refresh it
 * before the list reads rows. getCount and getItem both rely on it, so the list shows one row
 * fewer, and positions at or after the hidden one shift up by one.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public final gy0 presenter;
    /**
     * -1 means no item is hidden, and getCount then returns the full size.
     */
    public int expandedIndex = -1;

    public MenuListAdapter(gy0 presenter) {
        this.presenter = presenter;
        syncExpandedIndex();
    }

    public final void syncExpandedIndex() {
        gy0 presenter = this.presenter;
        j51 expandedItem = presenter.OooO.getExpandedItem();
        if (expandedItem != null) {
            ArrayList nonActionItems = presenter.OooO.getNonActionItems();
            int size = nonActionItems.size();
            // Compares by identity and stops at the first match, so the cached index is where that
            // exact object sits.
            for (int i = 0; i < size; i++) {
                if ((j51) nonActionItems.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final j51 getItem(int i) {
        gy0 presenter = this.presenter;
        ArrayList nonActionItems = presenter.OooO.getNonActionItems();
        presenter.getClass();
        int i2 = this.expandedIndex;
        // Skip over the expanded item, which is not listed
        if (i2 >= 0 && i >= i2) {
            // Example: with 5 items and expandedIndex 2, getCount is 4; positions 0 and 1 stay
            // put, and positions 2 and 3 read items 3 and 4.
            i++;
        }
        return (j51) nonActionItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        gy0 presenter = this.presenter;
        int size = presenter.OooO.getNonActionItems().size();
        presenter.getClass();
        return this.expandedIndex < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        // Reuses a recycled row when one is offered; otherwise inflates a new row without
        // attaching it, because the list attaches rows itself.
        if (view != null) {
            inflate = view;
        } else {
            gy0 menuPresenter = this.presenter;
            inflate = menuPresenter.OooO0oo.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        a61 itemView = (a61) inflate;
        itemView.initialize(getItem(i), 0);
        return inflate;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Refreshing the index first keeps getCount and getItem consistent with the list the
        // superclass is about to report.
        syncExpandedIndex();
        super.notifyDataSetChanged();
    }
}
