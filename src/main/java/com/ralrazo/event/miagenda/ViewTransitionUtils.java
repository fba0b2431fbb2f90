/*
 * Offers a shared zero-margin layout params object and a recursive check for a layout transition
 * in progress anywhere in a view tree.
 */
package com.ralrazo.event.miagenda;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionUtils {
    /**
     * -1 is MATCH_PARENT for both width and height; the instance is shared, so changing it changes
     * it for every user.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        EMPTY_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first: returns true at the first ViewGroup whose LayoutTransition is changing layout,
     * otherwise searches its children. A plain View, or a tree where nothing is changing, gives
     * false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
