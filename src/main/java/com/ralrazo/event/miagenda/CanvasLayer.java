/*
 * Layer contract for drawing onto a Canvas with a Matrix and for computing its bounds into a
 * RectF.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasLayer extends LayerBase {
    void transformBounds(RectF rect, Matrix matrix1, boolean flag1);

    void drawLayer(Canvas canvas, Matrix matrix1, int flag);
}
