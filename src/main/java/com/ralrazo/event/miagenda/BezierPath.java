package com.ralrazo.event.miagenda;

import android.graphics.PointF;
import java.util.List;

/**
 * A shape's outline: its start point, then one CubicSegment per curve, closed back to the start or not.
 */
public final class BezierPath {
    public final PointF startPoint;
    public final List<CubicSegment> segments;
    public final boolean closed;

    public BezierPath(PointF startPoint, boolean closed, List<CubicSegment> segments) {
        this.startPoint = startPoint;
        this.closed = closed;
        this.segments = segments;
    }
}
