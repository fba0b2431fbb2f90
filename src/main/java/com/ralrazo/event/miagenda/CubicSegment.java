package com.ralrazo.event.miagenda;

import android.graphics.PointF;

/**
 * One cubic curve of a BezierPath: its two control points and where it ends.
 */
public final class CubicSegment {
    public final PointF control1;
    public final PointF control2;
    public final PointF end;

    public CubicSegment(PointF control1, PointF control2, PointF end) {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }
}
