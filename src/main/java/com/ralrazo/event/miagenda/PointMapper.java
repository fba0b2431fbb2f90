package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * Maps points given in a view's local coordinates into window coordinates, in place.
 */
public interface PointMapper {
    void mapPointsToWindow(View view, float[] points);
}
