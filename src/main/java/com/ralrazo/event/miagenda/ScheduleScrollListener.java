/*
 * On each scroll, copies the first visible adapter position into the fragment's firstVisible
 * field, for other fragment code to read.
 */
package com.ralrazo.event.miagenda;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps the list view's first visible row, which tells whether today's section is on top. */
public final class ScheduleScrollListener extends RecyclerView.OnScrollListener {
    public final ListViewFragment fragment;
    public final int kind;

    public ScheduleScrollListener(ListViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers leave firstVisible unchanged. The value can be
        // RecyclerView.NO_POSITION (-1) when no row is shown.
        if (manager instanceof LinearLayoutManager) {
            fragment.firstVisible = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
    }
}
