/*
 * Drawing target with save, restore, matrix, clip and primitive operations. It also provides two
 * static helpers that supply a fixed final argument of 1.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public interface GraphicsSink {
    void clipPath();

    static void drawRectWithDefaults(GraphicsSink sink, FilterValue bounds) {
        // getClass() makes a null sink throw before bounds is read.
        sink.getClass();
        // The rectangle's edges come from bounds, and 1 is passed as the color argument.
        sink.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    static void drawTextWithDefaults(GraphicsSink sink, Path text) {
        sink.drawText(text, 1);
    }

    void drawText(Path text, int flags);

    void drawRect(float left, float top, float right, float bottom, int color);

    void drawOval(float left, float top, float right, float bottom, Paint paint);

    void drawPath(CollapseState state, long first, long second, long third, long fourth, Paint paint);

    void moveTo(float x, float y);

    void drawBitmap(FilterValue bounds, Paint paint);

    void flush();

    void setMatrix(float[] values);

    void restore();

    void save();
}
