/*
 * Supplies accessibility behaviour for a NestedScrollView, plus one drawer case, chosen by mode.
 * In events and actions, mode 1 reports the view as a ScrollView and scrolls by one viewport. In
 * node info, any non-zero mode adds the ScrollView class name and scroll actions, while mode 0
 * clears the parent of nodes that DrawerLayout.OooOO0O rejects. Modes without a case keep the
 * AccessibilityDelegateWrapper behaviour, and every branch calls the superclass first so its setup
 * is kept.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final int mode;

    public ScrollViewAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                boolean z = false;
                // The event is scrollable only when getScrollRange is positive, so content that
                // fits reports false.
                if (nestedScrollView.getScrollRange() > 0) {
                    z = true;
                }
                accessibilityEvent.setScrollable(z);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                if (!DrawerLayout.OooOO0O(view)) {
                    // Both the wrapper's parentVirtualId and the platform node's parent are
                    // cleared, so neither still names a parent.
                    nodeInfo.parentVirtualId = -1;
                    nodeInfo.info.setParent(null);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                // Disabled views, and views with nothing to scroll, get only the class name.
                // Backward actions need scrollY above 0 and forward actions need scrollY below the
                // range. With range 500, scrollY 0 offers only forward and down, 500 offers only
                // backward and up, and 200 offers all four.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.mode) {
            case 1:
                // An action the superclass already handled is not scrolled again.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // Viewport height starts as the view height. It uses the visible rectangle instead
                // when the view has an identity matrix and getGlobalVisibleRect succeeds, so a
                // clipped view scrolls by its visible part.
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // Scroll by one viewport, backward for 8192/up and forward for 4096/down.
                if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                    // For example, height 800 with 50 padding top and bottom gives 700. From
                    // scrollY 1000 the target is 300, passed to OooOOOo as a dy of -700, with a dx
                    // of -scrollX that returns x to 0. Targets never go below 0.
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    int max = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    // When the view is already at the target, nothing scrolls and the action
                    // returns false.
                    if (max != nestedScrollView.getScrollY()) {
                        nestedScrollView.OooOOOo(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                } else if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Forward targets stop at getScrollRange. For example, scrollY 1000 with
                    // viewport 700 and range 1200 targets 1200, a dy of 200.
                    int min = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    if (min != nestedScrollView.getScrollY()) {
                        nestedScrollView.OooOOOo(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                return false;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
