/*
 * Runs on each draw pass of a view tree and marks a tracked node visible when its view is dirty.
 * It looks up the node's ViewTransitionState in the owner's nodeStates by render node id and sets
 * visible to true. It never sets visible back to false, and nodes without a state entry are
 * ignored.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewTreeObserver;

import com.microsoft.clarity.models.viewhierarchy.ViewNode;

public final class ViewDirtyListener
        implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final ViewHierarchyTracker owner;
    public final ViewNode node;

    public ViewDirtyListener(View view, ViewHierarchyTracker tracker,
                             ViewNode viewNode) {
        this.view = view;
        this.owner = tracker;
        this.node = viewNode;
    }

    @Override
    public final void onDraw() {
        View view = this.view;
        // Each captured reference is checked with Intrinsics.checkNotNullParameter before use.
        Intrinsics.checkNotNullParameter(
                view,
                "$view");
        ViewHierarchyTracker tracker = this.owner;
        Intrinsics.checkNotNullParameter(
                tracker,
                "this$0");
        ViewNode viewNode = this.node;
        Intrinsics.checkNotNullParameter(
                viewNode,
                "$node");
        if (view.isDirty()) {
            ViewTransitionState viewTransitionState = (ViewTransitionState) tracker.nodeStates.get(viewNode.getRenderNodeId());
            if (viewTransitionState != null) {
                viewTransitionState.visible = true;
            }
        }
    }
}
