/*
 * Drawing surface contract: implementations draw circles and rectangles and expose a draw context
 * and layout direction. By default getSize is read from the draw context. drawCircleWithDefaults
 * fills in a preset offset, style and mode.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends FloatSource {

    /**
     * The offset is 0L, and the size is the full width and height less the x and y of that same
     * offset. When bit 8 of mask is set, the alpha argument is ignored and 1.0 is used, so mask 8
     * with alpha 0.5 draws fully opaque.
     */
    static void drawCircleWithDefaults(DrawScope drawScope, long color, float alpha, int mask) {
        long size = drawScope.getSize();
        drawScope.drawCircle(color, 0L, ViewFinder.sizeOf(SizeUtils.getWidth(size) - FloatOffsetMath.getX(0L), SizeUtils.getHeight(size) - FloatOffsetMath.getY(0L)),
                (mask & 8) != 0 ? 1.0F : alpha, DateUtils.DEFAULT, 3);
    }

    void drawCircle(long color, long offset, long size, float alpha, DateUtils style, int mode);

    void drawRect(CollapseState source, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DateUtils style, int mode, int quality);

    ActivityComponentBuilderImpl getDrawContext();

    LayoutDirection getLayoutDirection();

    default long getSize() {
        return getDrawContext().getSize();
    }
}
