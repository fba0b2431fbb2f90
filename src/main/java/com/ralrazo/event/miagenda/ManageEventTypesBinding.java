package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calendarus.commons.views.MyRecyclerView;

/**
 * The views of activity_manage_event_types: back and add buttons, the list of event types.
 * emptyView is the screen's main layout, which DispatchLambda3 gives as the root.
 */
public final class ManageEventTypesBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageView addButton;
    public final CoordinatorLayout emptyView;
    public final MyRecyclerView typeList;

    public ManageEventTypesBinding(CoordinatorLayout root, AppCompatImageView backButton, AppCompatImageView addButton, CoordinatorLayout emptyView, MyRecyclerView typeList) {
        this.root = root;
        this.backButton = backButton;
        this.addButton = addButton;
        this.emptyView = emptyView;
        this.typeList = typeList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
