package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A cursor adapter whose rows (and drop-down rows) are inflated from one layout resource.
 */
public abstract class ye2 extends CursorBaseAdapter {
    public final LayoutInflater inflater;
    public final int layout;

    public ye2(Context context, int layout) {
        this.inflater = LayoutInflater.from(context);
        this.layout = layout;
    }

    @Override
    public View newView(ViewGroup viewGroup) {
        return this.inflater.inflate(this.layout, viewGroup, false);
    }
}
