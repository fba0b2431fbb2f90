/*
 * Holds a ConstraintLayout and a RecyclerView as given to the constructor. getRoot returns the
 * ConstraintLayout, so callers of op2 attach the whole layout rather than the list alone.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements op2 {
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.layout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }

}
