/*
 * Hosts a view that implements CollapsibleActionView inside a FrameLayout and turns Listener2
 * onStart and onStop into that view's expanded and collapsed callbacks.
 */
package com.ralrazo.event.miagenda;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements Listener2 {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast runs before addView, so a view that lacks CollapsibleActionView fails with
        // ClassCastException and is never attached.
        this.collapsibleView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onStart() {
        this.collapsibleView.onActionViewExpanded();
    }

    @Override
    public final void onStop() {
        this.collapsibleView.onActionViewCollapsed();
    }
}
