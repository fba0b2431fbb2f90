/*
 * Serves as both a list adapter and a spinner adapter by forwarding to two adapters that can be
 * set. Items, counts, ids, stable-id status, views and observer registration go to spinnerAdapter,
 * while the enabled checks go to listAdapter. Either field may be null, and each method then falls
 * back: no items, null items and views, id -1, every item enabled, and observers ignored. It
 * reports one view type and builds its main views from drop-down views.
 */
package com.ralrazo.event.miagenda;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingListAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Source of all items and views; while null, the adapter reports a count of 0 and so isEmpty
     * is true.
     */
    public SpinnerAdapter spinnerAdapter;
    /**
     * Consulted only by areAllItemsEnabled and isEnabled, and may be a different object from
     * spinnerAdapter.
     */
    public ListAdapter listAdapter;

    @Override // android.widget.Adapter
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override // android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(i);
    }

    @Override // android.widget.SpinnerAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return -1L;
        }
        return spinnerAdapter.getItemId(i);
    }

    @Override // android.widget.SpinnerAdapter, android.widget.Adapter
    public final int getItemViewType(int i) {
        // Always 0, matching getViewTypeCount of 1, whatever view types the wrapped adapter has.
        return 0;
    }

    @Override // android.widget.SpinnerAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view and the list rows both come from getDropDownView, so both show drop-down
        // layouts and both are null without a spinner adapter.
        return getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.SpinnerAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.Adapter
    public final boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override // android.widget.SpinnerAdapter, android.widget.Adapter
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override // android.widget.Adapter
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.isEnabled(i);
        }
        return true;
    }

    @Override // android.widget.Adapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            // An observer registered while spinnerAdapter is null is dropped and is not attached
            // when the field is set later.
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override // android.widget.Adapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            // Unregistering goes to whatever adapter is current, which may not be the one the
            // observer was registered with.
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
