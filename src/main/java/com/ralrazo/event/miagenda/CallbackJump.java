/*
 * Defers a scroll so the list can run it later.
 */
package com.ralrazo.event.miagenda;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Scrolls the list so the row at position sits at the top, offset pixels down. */
public final class CallbackJump implements Runnable {
    public final int position;
    public final int offset;
    public final RecyclerView recyclerView;

    public CallbackJump(int position, int offset, RecyclerView recyclerView) {
        this.position = position;
        this.offset = offset;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager can honour the offset. Any other layout manager just brings
        // the row into view, and the offset is ignored.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
