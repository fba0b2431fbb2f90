/*
 * Serves several view and transition properties through one android.util.Property, choosing the
 * behavior by the type index given at construction. For 0 and 1, set writes one corner of a
 * ViewMetrics. For 2 to 4 it repositions a View from a PointF, for 5 it applies an ImageView
 * matrix, for 6 and 7 it updates a MatrixHolder, for 8 it sets transition alpha, and for any other
 * value it sets clip bounds. Point values are rounded to whole pixels before they reach
 * TransitionViewUtils or the View APIs.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import java.util.WeakHashMap;

/**
 * Property adapter implementation that provides property access
 * for various types (rect, matrix, float, etc.), selected by a type index.
 */
public final class PropertyAdapter extends Property {

    /**
     * Picks the branch in both get and set; any value other than 0 to 8 falls to the clip-bounds
     * default.
     */
    public final int propertyType;

    public PropertyAdapter(String name, int type, Class declaringClass) {
        super(declaringClass, name);
        this.propertyType = type;
    }

    @Override
    public final Object get(Object target) {
        switch (propertyType) {
            case 0:
                ViewMetrics holder = (ViewMetrics) target;
                return null;
            case 1:
                ViewMetrics bottomHolder = (ViewMetrics) target;
                return null;
            case 2:
                View topView = (View) target;
                return null;
            case 3:
                View leftView = (View) target;
                return null;
            case 4:
                View rightView = (View) target;
                return null;
            case 5:
                ImageView imageView = (ImageView) target;
                return null;
            case 6:
                MatrixHolder matrixHolder = (MatrixHolder) target;
                return null;
            case 7:
                MatrixHolder translationHolder = (MatrixHolder) target;
                return null;
            case 8:
                View alphaView = (View) target;
                // Alpha is read through TransitionViewUtils.impl rather than straight from the
                // view.
                return TransitionViewUtils.impl.getTransitionAlpha(alphaView);
            default:
                View clipBoundsView = (View) target;
                WeakHashMap weakMap = ViewCompatCache.cache;
                return clipBoundsView.getClipBounds();
        }
    }

    @Override
    public final void set(Object target, Object value) {
        switch (propertyType) {
            case 0:
                ViewMetrics topLeftHolder = (ViewMetrics) target;
                PointF topLeftPoint = (PointF) value;
                topLeftHolder.getClass();
                // Rounds to the nearest pixel; for example, the point (10.5, 3.4) gives left 11
                // and top 3.
                topLeftHolder.left = Math.round(topLeftPoint.x);
                int topLeftY = Math.round(topLeftPoint.y);
                topLeftHolder.top = topLeftY;
                // gravity counts top-left writes and offset counts bottom-right writes. The view
                // is laid out only when they match: starting from 0 and 0, a top-left write makes
                // them 1 and 0 (no layout), then a bottom-right write makes them 1 and 1, so
                // layout runs.
                int counter = topLeftHolder.gravity + 1;
                topLeftHolder.gravity = counter;
                if (counter == topLeftHolder.offset) {
                    int l = topLeftHolder.left;
                    int r = topLeftHolder.right;
                    int b = topLeftHolder.bottom;
                    View anchor = topLeftHolder.anchorView;
                    TransitionViewUtils.setLeftTopRightBottom(anchor, l, topLeftY, r, b);
                    // Both counters go back to 0, so the next frame again needs one write for each
                    // corner before the view is laid out.
                    topLeftHolder.gravity = 0;
                    topLeftHolder.offset = 0;
                }
                break;
            case 1:
                ViewMetrics bottomRightHolder = (ViewMetrics) target;
                PointF brPoint = (PointF) value;
                bottomRightHolder.getClass();
                bottomRightHolder.right = Math.round(brPoint.x);
                int brY = Math.round(brPoint.y);
                bottomRightHolder.bottom = brY;
                int offset = bottomRightHolder.offset + 1;
                bottomRightHolder.offset = offset;
                // Mirrors the top-left case: this write completes the pair when the offset count
                // catches up with the gravity count.
                if (bottomRightHolder.gravity == offset) {
                    int l = bottomRightHolder.left;
                    int t = bottomRightHolder.top;
                    int r = bottomRightHolder.right;
                    View anchor = bottomRightHolder.anchorView;
                    TransitionViewUtils.setLeftTopRightBottom(anchor, l, t, r, brY);
                    bottomRightHolder.gravity = 0;
                    bottomRightHolder.offset = 0;
                }
                break;
            case 2:
                View topLeftView = (View) target;
                PointF tlValue = (PointF) value;
                // Keeps the view's current left and top and moves its right and bottom edges to
                // the rounded point.
                int l = topLeftView.getLeft();
                int t = topLeftView.getTop();
                int r = Math.round(tlValue.x);
                int b = Math.round(tlValue.y);
                TransitionViewUtils.setLeftTopRightBottom(topLeftView, l, t, r, b);
                break;
            case 3:
                View topRightView = (View) target;
                PointF trValue = (PointF) value;
                // Moves the left and top edges to the rounded point and keeps the current right
                // and bottom.
                int l2 = Math.round(trValue.x);
                int t2 = Math.round(trValue.y);
                int r2 = topRightView.getRight();
                int b2 = topRightView.getBottom();
                TransitionViewUtils.setLeftTopRightBottom(topRightView, l2, t2, r2, b2);
                break;
            case 4:
                View bottomLeftView = (View) target;
                PointF blValue = (PointF) value;
                // Moves the whole view and keeps its size; for example, the point (20, 30) on a
                // 100 by 50 view gives the bounds 20, 30, 120, 80.
                int l3 = Math.round(blValue.x);
                int t3 = Math.round(blValue.y);
                int r3 = bottomLeftView.getWidth();
                int right3 = l3 + r3;
                int b3 = bottomLeftView.getHeight();
                int bottom3 = t3 + b3;
                TransitionViewUtils.setLeftTopRightBottom(bottomLeftView, l3, t3, right3, bottom3);
                break;
            case 5:
                ImageView imageView = (ImageView) target;
                Matrix matrix = (Matrix) value;
                // From API 29 on, ImageView.animateTransform is called directly, including with a
                // null matrix.
                if (Build.VERSION.SDK_INT >= 29) {
                    imageView.animateTransform(matrix);
                } else if (matrix == null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        int width = imageView.getWidth();
                        int paddingStart = imageView.getPaddingLeft();
                        int paddingEnd = imageView.getPaddingRight();
                        int left = width - paddingStart - paddingEnd;
                        int height = imageView.getHeight();
                        int paddingTop = imageView.getPaddingTop();
                        int paddingBottom = imageView.getPaddingBottom();
                        int top = height - paddingTop - paddingBottom;
                        int left2 = 0;
                        int top2 = 0;
                        drawable.setBounds(left2, top2, left, top);
                        imageView.invalidate();
                    }
                } else if (TransitionViewUtils.animateTransformAvailable) {
                    try {
                        imageView.animateTransform(matrix);
                    } catch (NoSuchMethodError noSuchMethodError) {
                        TransitionViewUtils.animateTransformAvailable = false;
                    }
                }
                break;
            case 6:
                MatrixHolder matrixHolder = (MatrixHolder) target;
                float[] source = (float[]) value;
                matrixHolder.getClass();
                // Copies the whole source array into values, which must be at least as long as the
                // source or arraycopy throws; apply then pushes the new values.
                System.arraycopy(source, 0, matrixHolder.values, 0, source.length);
                matrixHolder.apply();
                break;
            case 7:
                MatrixHolder translationHolder = (MatrixHolder) target;
                PointF translationPoint = (PointF) value;
                translationHolder.getClass();
                // Both translation components are set before apply, so the matrix is rebuilt once
                // with the new point.
                translationHolder.translateX = translationPoint.x;
                translationHolder.translateY = translationPoint.y;
                translationHolder.apply();
                break;
            case 8:
                View alphaView = (View) target;
                Float alpha = (Float) value;
                // A null Float reaches setTransitionAlpha unchanged.
                TransitionViewUtils.setTransitionAlpha(alpha, alphaView);
                break;
            default:
                View clipBoundsView = (View) target;
                Rect clipBounds = (Rect) value;
                WeakHashMap weakMap = ViewCompatCache.cache;
                // A null Rect passed to View.setClipBounds removes the clipping.
                clipBoundsView.setClipBounds(clipBounds);
                break;
        }
    }
}
