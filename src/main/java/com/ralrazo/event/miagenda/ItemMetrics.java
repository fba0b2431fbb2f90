/*
 * Mutable holder of item measurements and text. Its hashCode mixes title, subtitle, ratio, kind,
 * level, width and color, and ignores height, visible, count, start, end and scale.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.model.DocumentData.Justification;
import android.graphics.PointF;

public final class ItemMetrics {
    public float height;
    public String subtitle;
    public String title;
    public boolean visible;
    public int count;
    public int color;
    public PointF start;
    public PointF end;

    public float ratio;
    public float scale;
    public int level;
    public float width;

    public Justification kind;

    @Override
    public final int hashCode() {
        // title, subtitle and kind must be non-null here. ratio is added as a float, and the sum
        // is truncated back to int.
        int result = (int) (HashCodes.mixString(title.hashCode() * 31, 31, subtitle) + ratio) * 31;
        result = (kind.ordinal() + result) * 31 + level;
        long widthBits = Float.floatToRawIntBits(width);
        return (result * 31 + (int) (widthBits ^ widthBits >>> 32)) * 31 + color;
    }
}
