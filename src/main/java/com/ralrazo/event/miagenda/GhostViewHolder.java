/*
 * FrameLayout that hosts views in a parent ViewGroup's overlay. It refuses children while
 * detached. Once its last child goes, it removes itself from the overlay and clears the parent's
 * ghost_view_holder tag. collectViewHierarchy lists a view's ancestors from the top down.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int STATE_DEFAULT;
    public boolean attached;
    public ViewGroup parentGroup;

    static {
        STATE_DEFAULT = 0;
    }

    public GhostViewHolder(Context context) {
        super(context);
    }

    /**
     * Recurses upward before adding, so the list runs from the outermost ViewGroup ancestor down
     * to the view itself; for a view inside A, which is inside B, the result is B, A, view.
     */
    public static void collectViewHierarchy(View view, ArrayList arrayList) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectViewHierarchy((View) parent, arrayList);
        }
        arrayList.add(view);
    }

    @Override
    public final void onViewAdded(View view) {
        if (!this.attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(view);
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        // The holder counts as empty either when the removed view is the only child still counted
        // or when no children remain.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            // parentGroup must already be set by the time a child is removed.
            this.parentGroup.setTag(R.id.ghost_view_holder, null);
            this.parentGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }
}
