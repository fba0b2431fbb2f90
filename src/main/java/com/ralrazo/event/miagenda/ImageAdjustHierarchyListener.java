/*
 * Watches a ViewGroup and turns on adjustViewBounds for each ImageView child added to it. Other
 * children are left untouched, and removals do nothing.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageAdjustHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int mode;

    public ImageAdjustHierarchyListener(int i) {
        this.mode = i;
    }

    private final void onChildRemovedModeZero(View view, View child) {
    }

    private final void onChildRemovedDefaultMode(View view, View child) {
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View child) {
        // Both branches run the same code, so mode does not change the result for added children.
        switch (this.mode) {
            case 0:
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                    return;
                }
                return;
            default:
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                    return;
                }
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View child) {
        // mode is read but nothing else happens, so a removed child keeps any setting it was
        // given.
        int i = this.mode;
    }
}
