/*
 * A DrawableLayer that draws nothing and always reports a zero-sized bounds rectangle.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawable extends DrawableLayer {
    @Override // com.ralrazo.event.miagenda.DrawableLayer
    public final void drawNone(Canvas canvas, Matrix matrix, int i) {
    }

    public ZeroBoundsDrawable(SemaphoreTask semaphoreTask, LayerModel layerModel) {
        super(semaphoreTask, layerModel);
    }

    @Override            // com.ralrazo.event.miagenda.DrawableLayer
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        // The parent bounds computation still runs first. Its result in rectF is then overwritten
        // with zeros, so callers always see empty bounds.
        super.computeBounds(rectF, matrix, z);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
