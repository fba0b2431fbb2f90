package com.ralrazo.event.miagenda;

import android.database.DataSetObserver;

/**
 * Watches the adapter an RtlPagerAdapter wraps: a change of the wrapped pages is passed on as a
 * change of the wrapper, so the pager reads the (mirrored) pages again.
 */
public final class CursorDataSetObserver extends DataSetObserver {
    public final RtlPagerAdapter adapter;

    public CursorDataSetObserver(RtlPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        RtlPagerAdapter.dispatchSuperDataSetChanged(adapter);
    }

    @Override
    public void onInvalidated() {
        RtlPagerAdapter.dispatchSuperDataSetChanged(adapter);
    }
}
