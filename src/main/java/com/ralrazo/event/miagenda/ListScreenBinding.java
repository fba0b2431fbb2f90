/*
 * Holds the root CoordinatorLayout, a recycler view and a toolbar for a list screen. getRoot
 * returns the CoordinatorLayout.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calendarus.commons.views.MyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout layout;
    public final MyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Views are stored in argument order, so the caller must pass the root first.
     */
    public ListScreenBinding(CoordinatorLayout layout, MyRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return layout;
    }
}
