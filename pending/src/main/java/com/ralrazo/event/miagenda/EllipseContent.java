/*
 * Builds and caches an ellipse outline for an animated shape. The constructor attaches the size
 * and position animations to the layer and listens to both. Any value change marks the cached path
 * stale and asks the drawable to redraw. getPath rebuilds the path from the current values only
 * when it is stale. setContents collects simultaneous trim paths from the preceding contents, and
 * these are applied to each rebuilt path.
 */
package com.ralrazo.event.miagenda;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, AnimationUpdateListener, KeyPathContent {
    public final TrimPathGroup trimPaths = new TrimPathGroup();
    public final PointAnimation sizeAnimation;
    public final KeyframeAnimation positionAnimation;
    public final TaskFactory shape;
    public final SemaphoreTask drawable;
    /**
     * Set to false whenever an animation or a registered trim path reports a change. getPath sets
     * it back to true after rebuilding.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final String name;

    public EllipseContent(SemaphoreTask lottieDrawable, LayerBase layer, TaskFactory ellipseShape) {
        this.name = ellipseShape.name;
        this.drawable = lottieDrawable;
        KeyframeAnimation sizeAnim = ellipseShape.size.createAnimation();
        // The size animation is cast to PointAnimation so that getPath can read its value as a
        // PointF. Any other animation type here fails the cast.
        this.sizeAnimation = (PointAnimation) sizeAnim;
        this.positionAnimation = ellipseShape.position.createAnimation();
        this.shape = ellipseShape;
        layer.addAnimation(sizeAnim);
        layer.addAnimation(this.positionAnimation);
        sizeAnim.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only simultaneous trim paths are taken. This object subscribes to each of them, so trim
        // changes also invalidate the path. contentsAfter is not read.
        ArrayList before = (ArrayList) contentsBefore;
        for (int i = 0; i < before.size(); i++) {
            ContentElement content = (ContentElement) before.get(i);
            if (content instanceof TrimPathElement) {
                TrimPathElement trimPath = (TrimPathElement) content;
                if (trimPath.type == TrimMode.SIMULTANEOUSLY) {
                    TrimPathGroup trimPathGroup = this.trimPaths;
                    trimPathGroup.contents.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, CalendarWriter calendarWriter) {
        if (colorFilter == AnimatableProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(calendarWriter);
        } else if (colorFilter == AnimatableProperty.POSITION) {
            this.positionAnimation.setValueCallback(calendarWriter);
        }
    }

    @Override
    public final Path getPath() {
        boolean z = this.pathValid;
        Path path = this.path;
        if (z) {
            return path;
        }
        path.reset();
        TaskFactory taskFactory = this.shape;
        // A hidden shape returns the reset, empty path and is marked valid, so repeated calls do
        // no work until a value changes.
        if (taskFactory.hidden) {
            this.pathValid = true;
            return path;
        }
        // The 0.55228 factor places the Bezier control points so that four cubic segments
        // approximate quarter ellipses. For example, size 100x50 gives radii 50 and 25 and control
        // offsets of about 27.6 and 13.8.
        PointF pointF = (PointF) this.sizeAnimation.getValue();
        float f = pointF.x;
        float f2 = f / 2.0f;
        float f3 = pointF.y / 2.0f;
        float f4 = f2 * 0.55228f;
        float f5 = 0.55228f * f3;
        path.reset();
        // Both branches start at the top point, (0,-25) in that example. The reversed branch runs
        // through the left point (-50,0) first and the normal branch through the right point
        // (50,0), which gives opposite winding.
        if (taskFactory.reversed) {
            path.moveTo(0.0f, -f3);
            float f6 = 0.0f - f4;
            float f7 = -f2;
            float f8 = 0.0f - f5;
            path.cubicTo(f6, -f3, f7, f8, f7, 0.0f);
            float f9 = f5 + 0.0f;
            path.cubicTo(f7, f9, f6, f3, 0.0f, f3);
            float f10 = f4 + 0.0f;
            path.cubicTo(f10, f3, f2, f9, f2, 0.0f);
            path.cubicTo(f2, f8, f10, -f3, 0.0f, -f3);
        } else {
            path.moveTo(0.0f, -f3);
            float f11 = f4 + 0.0f;
            float f12 = 0.0f - f5;
            path.cubicTo(f11, -f3, f2, f12, f2, 0.0f);
            float f13 = f5 + 0.0f;
            path.cubicTo(f2, f13, f11, f3, 0.0f, f3);
            float f14 = 0.0f - f4;
            float f15 = -f2;
            path.cubicTo(f14, f3, f15, f13, f15, 0.0f);
            path.cubicTo(f15, f12, f14, -f3, 0.0f, -f3);
        }
        PointF pointF2 = (PointF) this.positionAnimation.getValue();
        // The ellipse is built around the origin and only then moved to the animated position.
        path.offset(pointF2.x, pointF2.y);
        path.close();
        this.trimPaths.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(KeyPathRef keyPath, int i, ArrayList arrayList, KeyPathRef currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
