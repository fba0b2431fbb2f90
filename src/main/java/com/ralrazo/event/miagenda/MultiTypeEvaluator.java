/*
 * TypeEvaluator whose kind picks the value type: 0 interpolates float arrays element by element
 * through TextHelper.scaledDifference, any other kind moves each Rect edge linearly. A non-null
 * cache is filled in place and returned, so every frame gets the same object.
 */
package com.ralrazo.event.miagenda;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class MultiTypeEvaluator implements TypeEvaluator {
    /**
     * Must be a float[] for kind 0 and a Rect otherwise; for kind 0 its length, not start's, sets
     * how many elements are filled, so start and end must be at least that long.
     */
    public Object cache;
    public final int kind;

    public MultiTypeEvaluator(int i) {
        this.kind = i;
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        switch (this.kind) {
            case 0:
                float[] start = (float[]) startValue;
                float[] end = (float[]) endValue;
                float[] result = (float[]) this.cache;
                if (result == null) {
                    result = new float[start.length];
                }
                for (int i = 0; i < result.length; i++) {
                    float from = start[i];
                    result[i] = TextHelper.scaledDifference(end[i], from, f, from);
                }
                return result;
            default:
                Rect startRect = (Rect) startValue;
                Rect endRect = (Rect) endValue;
                int startLeft = startRect.left;
                // Each edge moves by the truncated product of its distance and f: left 10 to 110
                // at f = 0.25 gives 10 + 25 = 35.
                int left = startLeft + ((int) (((float) (endRect.left - startLeft)) * f));
                int startTop = startRect.top;
                int top = startTop + ((int) (((float) (endRect.top - startTop)) * f));
                int startRight = startRect.right;
                int right = startRight + ((int) (((float) (endRect.right - startRight)) * f));
                int startBottom = startRect.bottom;
                int bottom = startBottom + ((int) (f * ((float) (endRect.bottom - startBottom))));
                Rect cachedRect = (Rect) this.cache;
                if (cachedRect == null) {
                    return new Rect(left, top, right, bottom);
                }
                cachedRect.set(left, top, right, bottom);
                return this.cache;
        }
    }
}
