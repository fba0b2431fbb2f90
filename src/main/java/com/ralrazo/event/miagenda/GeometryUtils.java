/*
 * Static helpers for 2D geometry and number math. They add points, turn a start point plus cubic
 * segments into an Android Path, interpolate, take a floored modulo and clamp. A tree-matching
 * routine also wraps a matching node's context into a new result entry.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF zeroPoint = new PointF();

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static void buildPath(BezierPath path, android.graphics.Path viewPath) {
        viewPath.reset();
        PointF start = path.startPoint;
        viewPath.moveTo(start.x, start.y);
        // lastPoint aliases the shared static zeroPoint, so after a call zeroPoint holds the
        // path's last end point rather than the origin.
        PointF lastPoint = zeroPoint;
        lastPoint.set(start.x, start.y);
        for (int i = 0; i < path.segments.size(); i++) {
            CubicSegment targetSegment = (CubicSegment) path.segments.get(i);
            // A segment is drawn as a straight line when its first control sits on the previous
            // end and its second control sits on its own end; e.g. from (0,0), with controls (0,0)
            // and (5,5) and end (5,5), it emits lineTo(5,5).
            boolean segmentIsLine =
                targetSegment.control1.equals(lastPoint) &&
                targetSegment.control2.equals(targetSegment.end);
            if (segmentIsLine) {
                viewPath.lineTo(targetSegment.end.x, targetSegment.end.y);
            } else {
                viewPath.cubicTo(
                    targetSegment.control1.x, targetSegment.control1.y,
                    targetSegment.control2.x, targetSegment.control2.y,
                    targetSegment.end.x, targetSegment.end.y);
            }
            // Remembers this end point so the next segment's line test compares against it.
            lastPoint.set(targetSegment.end.x, targetSegment.end.y);
        }
        if (path.closed) viewPath.close();
    }

    public static void collectMatches(TreeNode node, int depth, ArrayList<TreeNode> result, TreeNode requirements, ScopeContext context) {
        // An entry is added only on a match. It is a TreeNode built from requirements with the
        // context name appended to its keys, wrapped in another TreeNode that carries the context
        // as its scope.
        if (node.matches(depth, context.getName())) {
            TreeNode prInfo = new TreeNode(requirements);
            prInfo.keys.add(context.getName());
            TreeNode matchInfo = new TreeNode(prInfo);
            matchInfo.scope = context;
            result.add(matchInfo);
        }
    }

    public static float lerp(float min, float max, float fraction) {
        return TextHelper.scaledDifference(max, min, fraction, min);
    }

    // Floored modulo of the values truncated to int
    public static int floorModulo(float num, float mod) {
        // Both values are truncated toward zero first, so a mod strictly between -1 and 1 gives n
        // = 0, and the division throws ArithmeticException.
        int a = (int)num, n = (int)mod;
        int r = a / n;
        // Integer division truncates toward zero, so when the signs differ and there is a
        // remainder, the quotient is lowered by one; e.g. num -7, mod 3: r goes from -2 to -3, and
        // the result is -7 - 3*(-3) = 2.
        if ((a ^ n) < 0 && a % n != 0) r--;
        return a - n * r;
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

}
