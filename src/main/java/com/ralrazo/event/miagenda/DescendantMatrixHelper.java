/*
 * Composes, into a caller's Matrix, the transform that maps points in a descendant view's own
 * coordinates into a CoordinatorLayout's coordinates.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixHelper {
    public static final ThreadLocal tempMatrixCache = new ThreadLocal();
    public static final ThreadLocal tempPointCache = new ThreadLocal();

    public static void offsetMatrixToLayout(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Ancestors are handled first, so each level's scroll, offset and own transform are
        // pre-multiplied in order; the walk stops at the layout or at a non-View parent.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            offsetMatrixToLayout(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
