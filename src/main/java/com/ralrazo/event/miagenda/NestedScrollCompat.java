/*
 * Static helpers that forward nested-scrolling events from a child view to a ViewParent. Each one
 * calls the parent's matching method directly and returns its answer where there is one. Callers
 * drive the usual order: start, accepted, pre-scroll and scroll, pre-fling and fling, then stop.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollCompat {

    public static boolean dispatchNestedFling(ViewParent parent, View view, float f, float f2,
                                              boolean z) {
        return parent.onNestedFling(view, f, f2, z);
    }

    public static boolean dispatchNestedPreFling(ViewParent parent, View view, float f, float f2) {
        return parent.onNestedPreFling(view, f, f2);
    }

    /**
     * The parent writes the distances it consumed into iArr before the child scrolls the rest.
     */
    public static void dispatchNestedPreScroll(ViewParent parent, View view, int i, int i2, int[] iArr) {
        parent.onNestedPreScroll(view, i, i2, iArr);
    }

    public static void dispatchNestedScroll(ViewParent parent, View view, int i, int i2, int i3, int i4) {
        parent.onNestedScroll(view, i, i2, i3, i4);
    }

    public static boolean startNestedScroll(ViewParent parent, View view, View view2, int i) {
        return parent.onStartNestedScroll(view, view2, i);
    }

    public static void nestedScrollAccepted(ViewParent parent, View view, View view2, int i) {
        parent.onNestedScrollAccepted(view, view2, i);
    }

    public static void stopNestedScroll(ViewParent parent, View view) {
        parent.onStopNestedScroll(view);
    }
}
