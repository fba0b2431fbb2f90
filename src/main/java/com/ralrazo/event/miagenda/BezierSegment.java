/*
 * Copies a Lottie point keyframe and precomputes an Android Path from its start point to its end
 * point, using the source keyframe's path control points. The constructor passes every field of
 * the source to Keyframe and then calls buildPath, so path is ready as soon as the object exists.
 * Path stays null when either point is null or the two points are equal.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PointF;

public final class BezierSegment extends Keyframe {
    public Path path;
    public final Keyframe source;

    public BezierSegment(LottieComposition graph, Keyframe keyframeBase) {
        super(graph, (PointF) keyframeBase.startValue, (PointF) keyframeBase.endValue, keyframeBase.interpolator, keyframeBase.xInterpolator, keyframeBase.yInterpolator, keyframeBase.startFrame, keyframeBase.endFrame);
        this.source = keyframeBase;
        buildPath();
    }

    public final void buildPath() {
        PointF pointF = (PointF) this.endValue;
        PointF pointF2 = (PointF) this.startValue;
        boolean equals = (pointF == null || pointF2 == null) ? false : pointF2.equals(pointF.x, pointF.y);
        // Returns without touching path, so a path set by an earlier call stays in place.
        if (pointF2 == null || pointF == null || equals) {
            return;
        }
        PointF controlPoint1 = this.source.pathCp1;
        PointF controlPoint2 = this.source.pathCp2;
        ThreadLocalProvider threadLocalProvider = StreamCloser.pathMeasureHolder;
        Path path = new Path();
        path.moveTo(pointF2.x, pointF2.y);
        // Control points are offsets from the points they belong to: with start (0,0), end (10,0),
        // cp1 (2,5) and cp2 (-2,5), the curve's controls fall at (2,5) and (8,5). A missing
        // control point, or both being zero, gives a straight line.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
            path.lineTo(pointF.x, pointF.y);
        } else {
            path.cubicTo(pointF2.x + controlPoint1.x, pointF2.y + controlPoint1.y, pointF.x + controlPoint2.x, pointF.y + controlPoint2.y, pointF.x, pointF.y);
        }
        this.path = path;
    }

}
