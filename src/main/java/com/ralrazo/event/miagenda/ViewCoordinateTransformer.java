/*
 * Maps points from a view's local coordinates to window coordinates in place, reusing one Matrix
 * and one two-int array across calls.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class ViewCoordinateTransformer implements PointMapper {

    public final Matrix matrix;

    public final int[] location;

    public ViewCoordinateTransformer() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.location = new int[2];
    }

    @Override
    public void mapPointsToWindow(@NotNull View view, @NotNull float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        // After this the matrix maps the view's local coordinates to screen coordinates.
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // The shift turns screen into window coordinates: a root at (0, 80) on screen and (0, 0)
        // in its window adds (0, -80).
        matrix.postTranslate((float) (location[0] - screenX), (float) (location[1] - screenY));
        ErrorListener2.mapPoints(points, matrix);
    }
}
