/*
 * Interpolates keyframe values of one of three kinds chosen by `type`: 0 for gradients, 1 for
 * points and, in `evaluate`, any other value for sizes. The constructor allocates one scratch
 * object matching that kind. Each interpolated result is written into that same object and
 * returned, so the next call overwrites it. For points and sizes, a non-null value from
 * `colorMapper` replaces the linear result. `evaluateRange` lets points take separate x and y
 * fractions.
 */
package com.ralrazo.event.miagenda;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeEvaluator extends KeyframeListBase {
    public final Object scratch;
    public final int type;

    /**
     * Types 1 and 2 get a point or size scratch; every other type gets a gradient scratch. That
     * scratch is sized to the most stops found among non-null start values, so any keyframe fits.
     * For example, keyframes with 3 and 5 colors give arrays of length 5. An empty list gives
     * length 0.
     */
    public KeyframeEvaluator(int i, List list) {
        super(list);
        this.type = i;
        switch (i) {
            case 1:
                this.scratch = new PointF();
                return;
            case 2:
                this.scratch = new SizeF2D();
                return;
            default:
                int max = 0;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    // The cast requires every element to be a `KeyframeBase` whose start value is
                    // a `GradientValue` or null.
                    GradientValue gradientValue = (GradientValue) ((KeyframeBase) list.get(i2)).startValue;
                    if (gradientValue != null) {
                        max = Math.max(max, gradientValue.colors.length);
                    }
                }
                this.scratch = new GradientValue(new float[max], new int[max]);
                return;
        }
    }

    @Override // com.ralrazo.event.miagenda.KeyframeListBase
    public final Object evaluate(KeyframeBase keyframeBase, float f) {
        // `f` is the progress through this keyframe.
        switch (this.type) {
            case 0:
                GradientValue gradientValue = (GradientValue) keyframeBase.startValue;
                GradientValue gradientValue2 = (GradientValue) keyframeBase.endValue;
                GradientValue gradientValue3 = (GradientValue) this.scratch;
                // Equal endpoints, or `f` at or beyond either end, skip interpolation and copy the
                // matching endpoint into the scratch.
                if (gradientValue.equals(gradientValue2)) {
                    gradientValue3.copyFrom(gradientValue);
                    return gradientValue3;
                } else if (f <= 0.0f) {
                    gradientValue3.copyFrom(gradientValue);
                    return gradientValue3;
                } else if (f >= 1.0f) {
                    gradientValue3.copyFrom(gradientValue2);
                    return gradientValue3;
                } else {
                    int[] iArr = gradientValue.colors;
                    int length = iArr.length;
                    int[] iArr2 = gradientValue2.colors;
                    // Stops are paired by index, so both gradients must have the same stop count,
                    // or an `IllegalArgumentException` naming both counts is thrown.
                    if (length != iArr2.length) {
                        throw new IllegalArgumentException(ArrayUtils.appendIntThenString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                                .append(iArr.length).append(" vs "), iArr2.length, ")"));
                    }
                    // For each stop, the position is interpolated with `lerp` and the color with
                    // `lerpInt`, both using `f`.
                    int i3 = 0;
                    while (true) {
                        int length2 = iArr.length;
                        int[] iArr3 = gradientValue3.colors;
                        float[] fArr = gradientValue3.positions;
                        if (i3 >= length2) {
                            // pad the remaining stops with the last interpolated stop
                            while (length < fArr.length) {
                                // For example, 3 stops in a scratch of length 5 copy index 2 into
                                // indexes 3 and 4.
                                fArr[length] = fArr[length - 1];
                                iArr3[length] = iArr3[length - 1];
                                length++;
                            }
                            return gradientValue3;
                        }
                        fArr[i3] = GeometryUtils.lerp(gradientValue.positions[i3], gradientValue2.positions[i3], f);
                        iArr3[i3] = FontFileOpener.lerpInt(f, iArr[i3], iArr2[i3]);
                        i3++;
                    }
                }
            case 1:
                // A plain point evaluation uses the same fraction for x and y.
                return evaluatePoint(keyframeBase, f, f, f);
            default:
                Object obj = keyframeBase.startValue;
                Object obj2;
                // Both the start and the end size must be set, or an `IllegalStateException` is
                // thrown.
                if (obj == null || (obj2 = keyframeBase.endValue) == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                SizeF2D sizeF2D = (SizeF2D) obj;
                SizeF2D sizeF2D2 = (SizeF2D) obj2;
                ColorMapper colorMapper = this.colorMapper;
                // A non-null mapped size is returned directly and the scratch is left untouched; a
                // null result falls through to interpolation.
                if (colorMapper != null) {
                    SizeF2D mapped = (SizeF2D) colorMapper.mapValue(keyframeBase.interpolator, keyframeBase.startProgress, sizeF2D, sizeF2D2, f, getColorMapperBase(), this.mapperOffset);
                    if (mapped != null) {
                        return mapped;
                    }
                }
                float f2 = sizeF2D.width;
                float lerp = GeometryUtils.lerp(f2, sizeF2D2.width, f);
                float f3 = sizeF2D.height;
                float lerp2 = GeometryUtils.lerp(f3, sizeF2D2.height, f);
                SizeF2D sizeF2D3 = (SizeF2D) this.scratch;
                sizeF2D3.width = lerp;
                sizeF2D3.height = lerp2;
                return sizeF2D3;
        }
    }

    @Override // com.ralrazo.event.miagenda.KeyframeListBase
    public Object evaluateRange(KeyframeBase keyframeBase, float f, float f2, float f3) {
        switch (this.type) {
            case 1:
                return evaluatePoint(keyframeBase, f, f2, f3);
            default:
                return super.evaluateRange(keyframeBase, f, f2, f3);
        }
    }

    /**
     * `f` goes to the mapper, while `f2` and `f3` drive x and y. Null start or end values throw,
     * and a non-null mapped point wins over the computed one.
     */
    public PointF evaluatePoint(KeyframeBase keyframeBase, float f, float f2, float f3) {
        Object obj;
        Object obj2 = keyframeBase.startValue;
        if (obj2 == null || (obj = keyframeBase.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF pointF = (PointF) obj2;
        PointF pointF2 = (PointF) obj;
        ColorMapper colorMapper = this.colorMapper;
        if (colorMapper != null) {
            PointF pointF3 = (PointF) colorMapper.mapValue(keyframeBase.interpolator, keyframeBase.startProgress, pointF, pointF2, f, getColorMapperBase(), this.mapperOffset);
            if (pointF3 != null) {
                return pointF3;
            }
        }
        PointF pointF4 = (PointF) this.scratch;
        float f4 = pointF.x;
        // x comes from the start x, the end x and `f2` through `scaledDifference`; y below does
        // the same with `f3`.
        float scaleAndShift = TextHelper.scaledDifference(pointF2.x, f4, f2, f4);
        float f5 = pointF.y;
        pointF4.set(scaleAndShift, TextHelper.scaledDifference(pointF2.y, f5, f3, f5));
        return pointF4;
    }
}
