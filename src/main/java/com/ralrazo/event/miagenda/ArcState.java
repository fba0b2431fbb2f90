/*
 * Holds the mutable drawing state of an arc: bounds and three paints created once, plus angles,
 * progress values, alpha and a color palette that callers change directly. The constructor makes
 * the stroke paint anti-aliased with square caps, makes the fill paint anti-aliased, and gives the
 * clear paint color 0. Defaults are stroke width 5, rotation 0, alpha 255 and alpha scale 1.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcState {
    public final RectF bounds;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public boolean animating;
    public float rotation;
    public float strokeWidth;
    public float progressStart;
    public float progressEnd;
    public float startAngle;
    public float sweepAngle;
    public float alphaScale;
    public int alpha;
    public int currentColor;
    /**
     * The constructor leaves colors null, so it must be assigned before selectColor is called.
     */
    public int[] colors;
    public int colorIndex;
    public int startIndex;
    public int sweepIndex;
    public float gapLength;
    public float strokeOffset;
    public Path arcPath;

    public ArcState() {
        RectF rectF = new RectF();
        this.bounds = rectF;
        Paint paint = new Paint();
        this.strokePaint = paint;
        Paint paint2 = new Paint();
        this.fillPaint = paint2;
        Paint paint3 = new Paint();
        this.clearPaint = paint3;
        this.rotation = 0.0f;
        this.strokeWidth = 5.0f;
        this.alphaScale = 1.0f;
        this.alpha = 255;
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        paint3.setColor(0);
    }

    /**
     * Stores the index and caches that palette entry in currentColor. An index outside colors
     * throws ArrayIndexOutOfBoundsException.
     */
    public final void selectColor(int i) {
        this.colorIndex = i;
        this.currentColor = this.colors[i];
    }
}
