/*
 * Declares the untyped transition operations that a concrete helper must supply, with transitions
 * passed as plain objects. It adds three static view utilities: a null-or-empty list check, a
 * level-by-level collector of a view subtree, and a view's rectangle on screen.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The untyped calls a fragment transition helper answers (TransitionImpl over androidx
 * Transitions), with the view helpers they share.
 */
public abstract class ViewRectHelper {

    public abstract void addTargetView(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList views);

    public abstract void addViewListener(Object transition, View fragmentView, ArrayList exitingViews);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object createTogether(Object first, Object second);

    public abstract boolean isTransition(Object transition);

    public abstract Object mergeTransitions(Object exit, Object enter, Object shared);

    public abstract void replaceTargets(Object transition, View nonExistentView, ArrayList views);

    public abstract void setEpicenterFromView(View view, Object transition);

    public abstract Object wrapInSet(Object transition);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void swapTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);

    public abstract void addSwapListener(Object transition, Object enter, ArrayList enteringViews, Object exit, ArrayList exitingViews);

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /** Adds the view and, level by level, every view under it that the list does not hold yet. */
    public static void collectViews(View view, List<View> views) {
        // A view already in the list returns at once, so neither it nor its subtree is added
        // again.
        if (views.contains(view)) {
            return;
        }
        // The list doubles as the queue. Scanning starts where this view is appended, so views
        // held before the call are not expanded.
        int start = views.size();
        views.add(view);
        // The bound is read again on each pass, so children appended inside the loop are visited
        // too. For example, a root with two leaf children adds three views and runs three passes.
        for (int i = start; i < views.size(); i++) {
            View next = views.get(i);
            if (next instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) next;
                for (int child = 0; child < group.getChildCount(); child++) {
                    View childView = group.getChildAt(child);
                    // Skipping views already held stops a view from being added twice and its
                    // subtree from being walked again.
                    if (!views.contains(childView)) {
                        views.add(childView);
                    }
                }
            }
        }
    }

    /** The view's bounds on the screen. */
    public static void getViewRect(View view, Rect rect) {
        // getLocationOnScreen fills in the x and y of the top-left corner, and width and height
        // extend it. For example, a view at (10, 20) sized 100x50 gives (10, 20, 110, 70).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
