package com.ralrazo.event.miagenda;

import android.graphics.PointF;

/**
 * The shared scratch point of the path and paint helpers, reused instead of allocating one per
 * call.
 */
public final class PointMathUtils {
    public static final PointF currentPoint = new PointF();

    private PointMathUtils() {
    }
}
